package app.bodymap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.ComponentBase
import model.BodyMapAction
import model.BodyPartItem

@Composable
fun AnimatedVisibilityScope.ItemVisibilityContent(
    onAction: (BodyMapAction) -> Unit,
    item: BodyPartItem,
) {
    // Draws the part's label as a button, and a click sends that part's action to onAction.
    ComponentBase.ButtonComponent.instance.draw(
        content = item.label,
        isZurucksetzenZuIndex0 = true,
        onClick = { onAction(item.action) }
    )
}
