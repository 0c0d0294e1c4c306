package app.sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import app.model.SheetItem

/** A modal sheet's state with the item it shows, as ModalSheet and SheetHost take them. */
class SheetController(val bottomSheetState: ModalBottomSheetState, val item: State<SheetItem>)
