/*
 * Adapts back-side step content into a composable lambda that renders BackContentView.
 */
package weltario

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.exercise.details.ExerciseDetails
import exakt.mobile.shared.presentation.weltaRio.WorkoutStepBackContent

class WeltaRioContentComposable(
    private val state: WorkoutStepBackContent,
    private val uiState: MutableState<ExerciseDetails?>,
):@Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The same MutableState object is handed on, so any write to it inside BackContentView is
        // seen by whoever built this class.
        BackContentView(
            state = state,
            uiState = uiState
        )
    }
}
