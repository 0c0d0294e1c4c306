package layout

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.notification2.SubscriptionActions
import app.sheet.SharedSheetState

/**
 * A screen's own modal sheet, kept with the screen's state: [sheet] is what it shows and [isOpen]
 * whether it is asked to be open. `app.bottomsheet.SheetHost` opens and closes the modal sheet
 * by them, and clears both once the user has closed it.
 */
class LayoutState() : SharedSheetState() {
    /** As the decompiled callers build it: the constructor's default-argument mask, all defaults. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    val sheet: MutableState<SubscriptionActions?> = mutableStateOf(null)
    val isOpen: MutableState<Boolean> = mutableStateOf(false)

    /** The modal sheet that shows this state, set by the SheetHost that draws it. */
    @OptIn(ExperimentalMaterialApi::class)
    var modalState: ModalBottomSheetState? = null

    override fun setSheet(sheet: SubscriptionActions?) {
        this.sheet.value = sheet
    }

    override suspend fun show() {
        isOpen.value = true
    }

    override suspend fun hide() {
        isOpen.value = false
    }
}
