package app.conditions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.schedule.TortaLinViewModel
import kotlinx.coroutines.CoroutineScope

// Clears the edited entry and the mode once the sheet is no longer visible.
@OptIn(ExperimentalMaterialApi::class)
class ClearSelectionEffect(
    private val viewModel: TortaLinViewModel,
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Also runs on first composition while the sheet is still hidden, so editing and mode start
     * cleared.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!sheetState.isVisible) {
            viewModel.editing.value = null
            viewModel.mode.value = null
        }
    }
}
