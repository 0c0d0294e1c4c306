/*
 * Lets callers launch a suspend block in a given scope with function-call syntax.
 */
package app.sound

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HoldExerciseLauncher(private val scope: CoroutineScope) {
    operator fun invoke(block: suspend () -> Unit) {
        scope.launch { block() }
    }
}
