/*
 * Adapts the front-side step, its timer and the slider state into a composable lambda that renders
 * FrontContentView.
 */
package weltario

import androidx.compose.runtime.Composable
import app.slider.SliderStateHolder
import app.timer.TimerController
import exakt.mobile.shared.presentation.weltaRio.WorkoutStepFrontContent

class WeltaRioLayoutComposable(
    private val layoutScope: androidx.compose.foundation.layout.q_2,
    private val routineState: WorkoutStepFrontContent,
    private val sheetState: TimerController,
    private val expandedState: SliderStateHolder,
    private val callback: () -> Unit
):@Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by position, so this order must match FrontContentView's
        // parameters; note that sheetState holds a TimerController and expandedState a
        // SliderStateHolder.
        FrontContentView(
            layoutScope,
            routineState,
            sheetState,
            expandedState,
            callback
        )
    }
}
