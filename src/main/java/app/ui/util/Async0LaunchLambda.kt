/*
 * Wraps a suspend block as a plain function: each call launches it in the scope and returns Unit
 * without waiting for it.
 */
package app.ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class Async0LaunchLambda(
    private val scope: CoroutineScope,
    private val block: suspend () -> Unit
) : Function0<Any> {
    override fun invoke(): Any {
        scope.launch { block() }
        return Unit
    }
}
