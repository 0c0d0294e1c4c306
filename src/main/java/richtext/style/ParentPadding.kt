package richtext.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import ui.components.widthScale

/**
 * Lets the content reach the screen's edges through the page's horizontal padding (28 dp scaled
 * with the screen width on each side), as rows that scroll sideways do.
 */
@Composable
fun Modifier.removeParentHorizontalPadding(): Modifier {
    val padding = (28 * widthScale()).dp
    return layout { measurable, constraints ->
        val extra = padding.roundToPx() * 2
        val maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth + extra else constraints.maxWidth
        val placeable = measurable.measure(constraints.copy(maxWidth = maxWidth, minWidth = constraints.minWidth + extra))
        layout((placeable.width - extra).coerceAtLeast(0), placeable.height) { placeable.place(-extra / 2, 0) }
    }
}
