/*
 * Draws WeltaRioProgress from the current step's progress in the shared WeltaRioState.
 */
package weltario

import androidx.compose.runtime.Composable

class BottomBarContent constructor(
    private val state: WeltaRioState
) {
    @Composable
    operator fun invoke() {
        WeltaRioProgress(stepContent = state.stepState.progress)
    }
}
