/*
 * Holds the plan block for the entry point. A click on it becomes a PlanDetails2 navigation event
 * posted on the shared event bus, carrying the block's id and false.
 */
package app.entry

import app.container.AppContainer.eventBus
import app.navigation2.NavigationEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.presentation.ScreenViewModel
import exakt.mobile.shared.common.NullValueException
import app.planinfo.PlanInfoBlockContent

class EntryPointState : ScreenViewModel() {

    /**
     * With neverEqualPolicy, every assignment counts as a change, even one that sets an equal
     * block.
     */
    val content = mutableStateOf<PlanInfoBlockContent?>(null, neverEqualPolicy())

    fun setContent(blockContent: PlanInfoBlockContent) {
        content.value = blockContent
    }

    fun onEntryPointClicked() {
        // A click before setContent throws here instead of posting.
        val value = content.value ?: throw NullValueException(PlanInfoBlockContent::class, "")
        eventBus().post(NavigationEvent.PlanDetails2(value.id, false))
    }
}
