package app.compose.bridge

import androidx.compose.runtime.Composable
import app.notification2.ButtonState
import app.runningsession.state.PromptAction

class ComposableSlotWrapper(
    private val argument: PromptAction.AutoAction,
    private val content: (PromptAction.AutoAction, ButtonState) -> Unit,
    private val onSelect: (PromptAction.AutoAction) -> Unit,
) {

    /**
     * Each call forwards the stored action, content and onSelect to SecondarySlot, so a callsite
     * can compose the slot with no arguments.
     */
    @Composable
    operator fun invoke() {
        SecondarySlot(argument, content, onSelect)
    }
}
