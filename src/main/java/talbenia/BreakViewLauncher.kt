/*
 * Starts a suspend block as a new coroutine in the given scope and returns without waiting for it.
 */
package talbenia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BreakViewLauncher(private val scope: CoroutineScope) {
    operator fun invoke(block: suspend () -> Unit) {
        scope.launch { block() }
    }
}
