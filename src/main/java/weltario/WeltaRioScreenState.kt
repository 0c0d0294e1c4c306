/*
 * Holds the screen's fixed content and optional more-options state, together with a bottom sheet
 * state and the current workout step, which is the only part that can change.
 */
package weltario

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import exakt.mobile.shared.presentation.weltaRio.WeltaRioContent

@OptIn(ExperimentalMaterialApi::class)
class WeltaRioScreenState(
    val content: WeltaRioContent,
    val moreOptions: MoreOptionsState?,
    initialWorkoutStepState: WorkoutStepState
) {

    /**
     * Created once per instance and starts hidden, so the sheet stays closed until something shows
     * it.
     */
    val sheetState: ModalBottomSheetState = ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f))

    /**
     * Compose state, so reads during composition track the current step.
     */
    val stepState = mutableStateOf(initialWorkoutStepState)

    /**
     * Reads through stepState, so callers in composition get the same tracking.
     */
    fun currentStep(): WorkoutStepState = stepState.value

}
