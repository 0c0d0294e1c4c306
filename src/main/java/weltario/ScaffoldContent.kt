/*
 * Draws WeltaRioPhases in the given receiver scope from the current step's content, timer and
 * slider state; its onNext moves the view model to the next step.
 */
package weltario

import androidx.compose.foundation.layout.q_2
import app.slider.SliderStateHolder
import androidx.compose.runtime.Composable

class ScaffoldContent constructor(
    private val state: WeltaRioState,
    private val sliderState: SliderStateHolder,
    private val viewModel: WeltaRioViewModel
) {
    @Composable
    operator fun invoke(scope: q_2) {
        scope.WeltaRioPhases(stepContent = state.stepState.content, timerState = state.timerState, sliderState = sliderState, onNext = FinishAction(viewModel))
    }
}
