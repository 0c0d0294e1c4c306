package app.bodymap

import androidx.compose.runtime.Composable
import app.ui.ComponentBase
import model.BodyMapAction
import model.ItemListEntry

@Composable
fun ItemListContent(
    onAction: (BodyMapAction) -> Unit,
    items: List<ItemListEntry>,
) {
    // Draws one single-select switch per entry, and toggling it sends that entry's action. An
    // empty list draws nothing.
    items.forEach { item ->
        ComponentBase.SwitchComponent.instance.draw(
            label = item.label,
            allowMultiSelect = false,
            isDisabled = false,
            onToggle = { onAction(item.action) }
        )
    }
}
