/*
 * Calling an instance launches the given suspend block as a new coroutine in the held scope.
 */
package app.repetitions.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExerciseActionLauncher (
    private val scope: CoroutineScope
) {
    operator fun invoke(block: suspend () -> Unit) {
        scope.launch { block() }
    }
}
