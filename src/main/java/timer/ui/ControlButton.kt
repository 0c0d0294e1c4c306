/*
 * Draws a clickable card for a control button, mapping its visual specs onto a StyleSpec and
 * calling onClick when tapped.
 */
package timer.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ui.specs.StyleSpec
import ui.specs.showSpecCard

@Composable
fun ControlButton(
    visualSpecs: ControlButtonVisualSpecs,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition. Because indication is null, a press
    // draws no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() },
        ),
    ) {
        // Dp.value is the raw number, so the default 24.dp icon gives a corner radius of 24f and
        // the 48.dp circle gives an elevation of 48f.
        showSpecCard(iconResId = visualSpecs.iconResId, styleSpec = StyleSpec.create(
            // The spec's colors are the icon's and the circle's, its sizes the icon's and the circle's.
            backgroundColor = visualSpecs.tint,
            borderColor = visualSpecs.backgroundColor,
            cornerRadius = visualSpecs.iconSize.value,
            elevation = visualSpecs.circleSize.value,
        ))
    }
}
