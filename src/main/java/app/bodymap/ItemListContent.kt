/*
 * Draws one disabled switch per item, titled with its label. A click passes that item's action to
 * onAction, and an empty list draws nothing.
 */
package app.bodymap

import androidx.compose.runtime.Composable
import app.ui.ComponentBase
import app.bodymap.model.BodyPartSelection as BodyMapAction
import app.bodymap.model.BodyAreaItem as ItemListEntry

@Composable
fun ItemListContent(
    onAction: (BodyMapAction) -> Unit,
    items: List<ItemListEntry>,
) {
    items.forEach { item ->
        ComponentBase.SwitchComponent.draw(
            title = item.label,
            enabled = false,
            onClick = { onAction(item.action) }
        )
    }
}
