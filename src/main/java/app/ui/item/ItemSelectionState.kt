/*
 * Holds the item currently offered for stage advancement as Compose state, which ItemActionButton
 * reads to decide whether to render.
 */
package app.ui.item

import presentation.advancestage.AdvanceToNextStageBlockContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import review.data.ComposeStateHelpers
import app.container.AppContainer
import exakt.mobile.shared.common.NullValueException
import app.navigation2.NavigationEvent
import uistate.ItemStateBase

class ItemSelectionState : ItemStateBase() {
    val value: MutableState<AdvanceToNextStageBlockContent?> = ComposeStateHelpers.createState(null, structuralEqualityPolicy())

    fun setItem(item: AdvanceToNextStageBlockContent) {
        value.value = item
    }

    // Completes the stage of the currently selected item.
    fun onClick() {
        // Throws if no item has been set, since there is no stage to complete; ItemActionButton
        // only wires this handler once an item exists.
        val item = value.value ?: throw NullValueException(AdvanceToNextStageBlockContent::class, "")
        AppContainer.navigator.navigate(NavigationEvent.CompleteStage(item.currentStageId, true))
    }
}
