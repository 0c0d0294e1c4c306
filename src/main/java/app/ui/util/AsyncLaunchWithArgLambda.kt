/*
 * Wraps a one-argument suspend block as a plain function; each call launches it with that argument
 * and returns Unit at once.
 */
package app.ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AsyncLaunchWithArgLambda(
    private val scope: CoroutineScope,
    private val block: suspend (Any?) -> Unit
) : Function1<Any?, Any> {
    override fun invoke(argument: Any?): Any {
        scope.launch { block(argument) }
        return Unit
    }
}
