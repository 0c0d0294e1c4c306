/*
 * Draws content on a 12dp-rounded Surface inside BorderedBox, with a 1dp border and a fill taken
 * from the SelectorStyle, and an elevation that reacts to press and selection. When onClick is
 * given, the Surface is clickable and reports presses through a remembered interaction source.
 * Otherwise it is a plain Surface.
 */
package app.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.collectIsPressedAsState
import app.theme2.BorderedBox

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LockOverlay(
    modifier: Modifier = Modifier,
    style: SelectorStyle = SelectorStyle.Primary(false),
    shouldBlurContent: Boolean = true,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // isLocked is the pressed state of this source. Only the clickable Surface receives the
    // source, so without onClick it stays false and elevation depends only on selection.
    val isLocked by interactionSource.collectIsPressedAsState()

    // Elevation drops while pressed or selected, and is zero when disabled
    val blurLevel = remember(isLocked, shouldBlurContent, style.isSelected) {
        if (!shouldBlurContent) return@remember 0.dp
        val shouldBlur = isLocked || style.isSelected
        // For example, with shouldBlurContent true the resting value is 2dp, and a press or
        // selection lowers it to 1dp. With shouldBlurContent false it is 0dp in every state.
        if (shouldBlur) 1.dp else 2.dp
    }

    BorderedBox(borderStyle = style) {
        val currentOnClick = onClick
        val currentStyle = style

        if (currentOnClick != null) {
            Surface(
                onClick = currentOnClick,
                modifier = modifier,
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(1.dp, currentStyle.resolveBorderColor()),
                color = currentStyle.resolveBackgroundColor(),
                elevation = blurLevel,
                interactionSource = interactionSource,
                content = content
            )
        } else {
            // Both branches share the same shape, border and elevation. The fill in each is the
            // style's disabled colour, through resolveBackgroundColor.
            Surface(
                modifier = modifier,
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(1.dp, currentStyle.resolveBorderColor()),
                color = currentStyle.resolveBackgroundColor(),
                elevation = blurLevel,
                content = content
            )
        }
    }
}

/** The overlay's fill: the colour the style gives its resting (disabled) state. */
@Composable
private fun SelectorStyle.resolveBackgroundColor() = getDisabledColor()
