/*
 * Keeps the area-of-focus sheet's state in Compose mutable state, so composables that read sheet
 * or areaOfFocus recompose whenever either is assigned, for example when the chip sets sheet to
 * SHOW.
 */
package app.solsavan.sheet

import androidx.compose.runtime.mutableStateOf
import app.focus.FocusState
import app.focusdata.AreaOfFocusBlockContent
import app.sheetstate.FocusSheet
import app.sheetstate.SheetContext
import app.sheetstate.SheetState

class AreaOfFocusSheetState internal constructor(context: SheetContext) : SheetState(context) {

    private val areaOfFocusState = mutableStateOf<AreaOfFocusBlockContent?>(null)
    private val sheetValue = mutableStateOf<FocusSheet?>(null)

    override var sheet: FocusSheet?
        get() = sheetValue.value
        set(value) {
            sheetValue.value = value
        }

    override var areaOfFocus: AreaOfFocusBlockContent?
        get() = areaOfFocusState.value
        set(value) {
            areaOfFocusState.value = value
        }

    /**
     * Only closes the sheet; areaOfFocus is kept, so the block itself stays drawn.
     */
    override fun dismiss() {
        sheet = null
    }

    internal val sheetController = FocusState()

}
