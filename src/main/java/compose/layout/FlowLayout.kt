/*
 * Lays out children left to right and wraps to a new row when the next child would pass the
 * maximum width. Each row is as tall as the tallest child overall, and each child is centred
 * vertically within its row. Spacing separates items and rows. The measure pass works out every
 * offset into a map, and the placement block then reads those offsets back.
 */
package compose.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

@Composable
fun FlowLayout(
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // The policy is rebuilt only when spacing changes.
    val measurePolicy = remember(spacing) {
        MeasurePolicy { measurables, constraints ->

            val offsets = mutableMapOf<Placeable, IntOffset>()
            val spacingPixels = spacing.toPx().toInt()

            // Each child gets the parent's full constraints, so it may be as wide as maxWidth.
            val placeables = measurables.map { measurable -> measurable.measure(constraints) }

            // All rows share one height, that of the tallest child; it is 0 with no children.
            val itemHeight = placeables.maxOfOrNull { placeable -> placeable.height } ?: 0

            var x = 0
            var y = 0

            // With maxWidth 100, spacing 8 and widths 40 each, the second item fits at x 48 (88 ≤
            // 100), but the third at x 96 would reach 136, so it wraps.
            placeables.forEach { placeable ->
                if (x + placeable.width > constraints.maxWidth) {
                    y += (itemHeight + spacingPixels)
                    x = 0
                }

                // Centre each item vertically within its row.
                offsets[placeable] = IntOffset(
                    x,
                    (itemHeight / 2) - (placeable.height / 2) + y
                )

                // Trailing spacing is counted before the next overflow check.
                x += (placeable.width + spacingPixels)
            }

            layout(
                width = constraints.maxWidth,
                height = when (placeables.lastOrNull()) {
                    // No children gives a height of 0.
                    null -> 0
                    else -> y + itemHeight
                }
            ) {
                placeables.forEach { placeable ->
                    val offset = offsets[placeable]

                    placeable.placeRelative(
                        x = offset?.x ?: 0,
                        y = offset?.y ?: 0
                    )
                }
            }
        }
    }

    Layout(
        content = content,
        measurePolicy = measurePolicy,
        modifier = modifier
    )
}
