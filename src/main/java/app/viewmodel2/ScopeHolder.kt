/*
 * A coroutine scope that can be closed: close() cancels the Job in its context, or does nothing if
 * the context has no Job.
 */
package app.viewmodel2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeHolder(coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    private val scopeContext: CoroutineContext = coroutineContext

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    override fun close() {
        scopeContext.cancel()
    }
}
