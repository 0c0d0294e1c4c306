/*
 * Draws a single button labelled with the item's label. A click passes that item's action to
 * onAction.
 */
package app.bodymap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.ComponentBase
import app.bodymap.model.BodyPartSelection as BodyMapAction
import app.bodymap.model.ZoomConfig as BodyPartItem

@Composable
fun AnimatedVisibilityScope.ItemVisibilityContent(
    onAction: (BodyMapAction) -> Unit,
    item: BodyPartItem,
) {
    ComponentBase.ButtonComponent.draw(
        title = item.label,
        onClick = { onAction(item.action) }
    )
}
