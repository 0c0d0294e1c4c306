package weltario

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import app.transition.TransitionData
import exakt.mobile.shared.presentation.weltaRio.WeltaRioContent

/**
 * The sheet always starts hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
class WeltaRioScreenState(
    content: WeltaRioContent,
    val moreOptions: MoreOptionsState?,
    initialWorkoutStepState: WorkoutStepState
): TransitionData(content) {

    val sheetState: ModalBottomSheetState = ModalBottomSheetState(ModalBottomSheetValue.Hidden)

    /**
     * Read through a delegate, so reads during composition track this state.
     */
    val stepstate: WorkoutStepState by mutableStateOf(initialWorkoutStepState)

}
