/*
 * Holds the modal bottom sheet state and the text action it shows, and launches show and hide in
 * the given coroutine scope.
 */
package app.screens2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.planDetails.OnClickAction

@OptIn(ExperimentalMaterialApi::class)
class PlanDetailsScreenState(
    val sheetState: ModalBottomSheetState,
    val coroutineScope: CoroutineScope,
) {
    val content: MutableState<OnClickAction.TextAction?> = mutableStateOf(null)

    fun showSheetWithContent(content: OnClickAction.TextAction) {
        coroutineScope.launch {
            // The content is set before show, so the sheet opens with the new action already in
            // place.
            this@PlanDetailsScreenState.content.value = content
            sheetState.show()
        }
    }

    /**
     * Hiding leaves the content value unchanged.
     */
    fun hideSheet() {
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
