package app.bodymap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.layout.FlowLayout
import model.BodyMapAction
import model.ItemListEntry

@Composable
fun AnimatedVisibilityScope.ItemListVisibilityContent(
    onAction: (BodyMapAction) -> Unit,
    items: List<ItemListEntry>,
) {
    // Lays out the switches in a flow layout with 28 dp padding on each side and 8.0f spacing
    // between items.
    FlowLayout(modifier = Modifier.padding(horizontal = 28.dp),
        horizontalSpacing = 8.0f
    ) {
        ItemListContent(onAction = onAction, items = items)
    }
}
