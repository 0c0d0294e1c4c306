/*
 * Wraps the item switches in a FlowLayout with 28 dp of side padding and 8 dp between switches. It
 * is declared on AnimatedVisibilityScope, so it runs as the content of an animated-visibility
 * block.
 */
package app.bodymap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.layout.FlowLayout
import app.bodymap.model.BodyPartSelection as BodyMapAction
import app.bodymap.model.BodyAreaItem as ItemListEntry

@Composable
fun AnimatedVisibilityScope.ItemListVisibilityContent(
    onAction: (BodyMapAction) -> Unit,
    items: List<ItemListEntry>,
) {
    FlowLayout(modifier = Modifier.padding(horizontal = 28.dp),
        spacing = 8.dp
    ) {
        ItemListContent(onAction = onAction, items = items)
    }
}
