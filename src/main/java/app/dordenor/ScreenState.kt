/*
 * Holds the modal bottom sheet state together with a coroutine scope, so callers that cannot
 * suspend, such as ActionHandler, can open the sheet.
 */
package app.dordenor

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ScreenState(
    @JvmField
    val sheetState: ModalBottomSheetState,

    @JvmField
    val coroutineScope: CoroutineScope
) {
    fun showSheetWithContent() {
        // show suspends while the sheet animates, so it runs in a launched coroutine.
        coroutineScope.launch {
            sheetState.show()
        }
    }
}
