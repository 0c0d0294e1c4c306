/*
 * Packages a scope and LoadingSequence's inputs as a no-argument function; each call launches one
 * run of the sequence and returns without waiting for it.
 */
package loadingbutton

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.components.SideEffect

internal class LaunchLoadingSequence(
    private val scope: CoroutineScope,
    private val loadingState: ButtonContentState,
    private val action: suspend () -> SideEffect,
    private val timer: MutableLongState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            LoadingSequence(loadingState, action, timer)
        }
    }
}
