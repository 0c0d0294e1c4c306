/*
 * Compose-observable state for a notification bottom sheet. It holds the sheet being shown, its
 * block content and its activity actions. Readers recompose when any of these values is replaced.
 */
package app.sheet2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.activities.ui.ActivityScreenState
import re.BlockContent
import app.sheet.BottomSheet
import app.sheet.BottomSheetState

class NotificationSheetState : BottomSheetState<BottomSheet>() {
    val content: MutableState<BlockContent?> = mutableStateOf(null)
    val sheet: MutableState<BottomSheet?> = mutableStateOf(null)
    val actions: MutableState<ArrayList<ActivityScreenState>> = mutableStateOf(arrayListOf())

    /**
     * Only the sheet is cleared, so content and actions keep their last values until they are
     * updated.
     */
    override fun hide() {
        sheet.value = null
    }

    fun updateContent(content: BlockContent?) {
        this.content.value = content
    }

    override fun current(): BottomSheet? = sheet.value

    /**
     * The whole list reference is swapped, because changing the ArrayList in place would not
     * notify observers.
     */
    fun updateActions(actions: ArrayList<ActivityScreenState>) {
        this.actions.value = actions
    }
}
