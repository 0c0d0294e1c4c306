/*
 * Stacks caller content under a top block and paints a colored, tinted swatch behind the top block
 * that reaches spacing pixels past it. A custom Layout measures the top block and the main content
 * against the incoming constraints, then sizes the swatch from the top block's height. It passes
 * the three placeables to SplitPlacementLambda, which positions them.
 */
package app.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalTypography

@Composable
internal fun SplitLayout(
    spacing: Dp = 0.dp,
    colors: SelectorColors = SelectorColors(
        backgroundColor = LocalTypography.current.borders.background,
        tintColor = LocalTypography.current.borders.foreground.copy(alpha = 0.05f),
    ),
    topContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Children are emitted as swatch, top, content, and the measure block indexes them in that
    // order. topContent and content must each emit exactly one layout node, or the size check
    // throws.
    Layout(modifier = Modifier, content = {
        Swatch(colors = colors)
        topContent()
        content()

    }) { measurables: List<Measurable>, constraints: Constraints ->

        if (!(measurables.size == 3)) throw IllegalArgumentException("Failed requirement.")
        val topContent = measurables[1].measure(constraints)
        val contentMeasurable = measurables[2].measure(constraints)

        // The swatch keeps the incoming width bounds but is as tall as the top content plus the spacing.
        val swatchSize = (spacing.toPx() + topContent.height).toInt()
        val swatchConstraints = constraints.copy(minHeight = swatchSize, maxHeight = swatchSize)
        val swatch = measurables[0].measure(swatchConstraints)
        val spacingPx = spacing.toPx().toInt()
        // For example, spacing 8dp at density 2 is 16px. With a top block 100px tall and content
        // 200px tall, the swatch is 116px, the content starts at 100, and the layout is 200 − 16 +
        // 116 = 300px, ending at the content's bottom.
        val layoutHeight = (contentMeasurable.height - spacingPx) + swatchConstraints.maxHeight
        layout(
            width = constraints.maxWidth,
            height = layoutHeight,
            placementBlock = SplitPlacementLambda(
                swatch = swatch,
                topContent = topContent,
                contentMeasurable = contentMeasurable,
                constraints = swatchConstraints,
                spacingPx = spacingPx
            )
        )
    }
}

@Composable
internal fun Swatch(colors: SelectorColors) {
    // The box fills the width and takes its height from the constraints SplitLayout forces on it;
    // the fixed-size image is centered and shifted 43dp along x.
    Box(Modifier.fillMaxWidth(1f).background(color = colors.backgroundColor, shape = RectangleShape), contentAlignment = Alignment.Center) {
        Image(
            modifier = Modifier.size(width = 250.dp, height = 362.dp).offset(43.dp),
            colorFilter = ColorFilter.tint(colors.tintColor),
            contentScale = ContentScale.Crop,
            painter = painterResource(id = R.drawable.ui_components2_images_bottom_sheet_swatch_light),
            alignment = Alignment.Center,
            contentDescription = null
        )
    }
}
