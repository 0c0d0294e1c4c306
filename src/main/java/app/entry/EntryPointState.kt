package app.entry

import C0.eventBus
import Gf.AppEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import eg.ScreenViewModel
import exakt.mobile.shared.common.NullValueException
import ze.PlanInfoBlockContent

class EntryPointState : ScreenViewModel() {

    /**
     * neverEqualPolicy makes every assignment notify readers, even when it equals the current
     * content.
     */
    val content = mutableStateOf<PlanInfoBlockContent?>(null, neverEqualPolicy())

    fun setContent(blockContent: PlanInfoBlockContent) {
        content.value = blockContent
    }

    fun onEntryPointClicked() {
        // Throws unless setContent has run first.
        val value = content.value ?: throw NullValueException(PlanInfoBlockContent::class, "")
        eventBus().post(AppEvent.EntryPointClicked(value.id, false))
    }
}
