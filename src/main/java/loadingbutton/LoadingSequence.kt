/*
 * Runs one press cycle: Idle moves to Loading, the action runs, and Loading is held for at least
 * one second. Success is then shown for two seconds, after which the returned side effect runs and
 * the state returns to Idle.
 */
package loadingbutton

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay
import ui.components.SideEffect

internal suspend fun LoadingSequence(
    loadingState: ButtonContentState,
    action: suspend () -> SideEffect,
    timer: MutableLongState
) {
    when (loadingState.state.value) {
        ButtonState.Idle -> {
            loadingState.updateContentState(ButtonState.Loading)
        }

        // Presses during a running cycle return here, so the action runs at most once per cycle.
        ButtonState.Loading, ButtonState.Success -> return
    }
    timer.longValue = System.currentTimeMillis()
    val sideEffect = action()
    val timeSpent = System.currentTimeMillis() - timer.longValue
    // Keep the loading state visible for at least one second.
    if (timeSpent < 1000) {
        // For example, an action taking 300 ms waits 700 ms more, while one taking 1200 ms waits
        // nothing.
        delay(1000 - timeSpent)
    }
    loadingState.updateContentState(ButtonState.Success)
    delay(2000)
    sideEffect.invoke()
    loadingState.updateContentState(ButtonState.Idle)
}
