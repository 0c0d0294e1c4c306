package app.conditions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import ui.components.SideEffect

// Runs the reset and then hides the sheet as a follow-up effect
@OptIn(ExperimentalMaterialApi::class)
fun resetSheetButtonsCoroutine(
    onReset: () -> Unit,
    sheetState: ModalBottomSheetState,
): suspend () -> SideEffect = {
    onReset.invoke()
    SideEffect.SomeSideEffect {
        // hide() suspends, so it is returned as a side effect and runs after the reset.
        sheetState.hide()
    }
}
