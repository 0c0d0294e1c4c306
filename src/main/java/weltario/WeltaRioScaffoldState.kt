package weltario

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/** The workout flow's scaffold: the more-options sheet over the steps. */
@OptIn(ExperimentalMaterialApi::class)
class WeltaRioScaffoldState(val sheetState: ModalBottomSheetState) {
    suspend fun showSheet() = sheetState.show()

    suspend fun hideSheet() = sheetState.hide()
}
