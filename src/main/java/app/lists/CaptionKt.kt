/*
 * Draws HTML text with a 3.dp bar on its left, using a custom layout. The text is measured first,
 * then the bar is stretched to the text's height. The bar is placed at x 0 and the text 12.dp to
 * its right.
 */
package app.lists

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

@Composable
fun CaptionLayout(text: String) {
    // The gap is rounded down to whole pixels, for example 24 at a density of 2.
    val gapInPixels = with(LocalDensity.current) { 12.dp.toPx() }.toInt()
    Layout(
        content = {
            CaptionSpacer()
            CaptionText(text)
        },
        measurePolicy = remember(gapInPixels) {
            // The policy is remembered per gap and reads children by index, so the content must
            // keep the bar first and the text second.
            MeasurePolicy { measurables, constraints ->
                require(measurables.size == 2)

                // Shrinking the constraints by the gap leaves room for the bar, for example a max
                // width of 300 becomes 276.
                val label: Placeable = measurables[1].measure(constraints.offset(horizontal = -gapInPixels))
                val height = label.height
                // The bar is at least as tall as the text next to it.
                val spacer: Placeable = measurables[0].measure(constraints.copy(minHeight = height))

                // The row takes the full offered max width, and its height is the text's.
                layout(constraints.maxWidth, height) {
                    spacer.place(0, 0)
                    label.place(gapInPixels, 0)
                }
            }
        },
    )
}

@Composable
fun CaptionSpacer() {
    Spacer(Modifier.width(3.dp).background(LocalTypography.current.shapes.primary, RectangleShape))
}

@Composable
fun CaptionText(text: String) = HtmlText(
    text = text,
    style = LocalPalette.current.text2,
    color = LocalTypography.current.opacities.primary,
)
