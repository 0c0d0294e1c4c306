/*
 * Draws a single-line clickable text link with an optional trailing icon, styled by size, variant
 * and enabled state. The size picks both the text style and the icon's fixed dimension, while one
 * palette color tints the text and the icon alike. Press state comes from a remembered interaction
 * source that is shared with the clickable modifier, so the color changes while the link is held
 * down.
 */
package app.ui.links

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui2.styledSurface
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.collectIsPressedAsState

object LinkRenderer {
    @Composable
    fun renderBaseLink(
        modifier: Modifier = Modifier,
        size: LinkSize,
        text: String,
        variant: LinkVariant,
        enabled: Boolean,
        @DrawableRes icon: Int? = null,
        onClick: () -> Unit
    ) {
        val scope = rememberCoroutineScope()
        // Remembered so the same source survives recomposition; a new one on each pass would lose
        // the press being tracked by collectIsPressedAsState.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val typography = LocalTypography.current
        val styledText = when(size) {
            LinkSize.Medium -> typography.text3Bold
            LinkSize.Small -> typography.h0
        }
        // Icon edge in dp, so for example Small yields DimensionSpec.FixedSize(20.dp) below.
        val surfaceSize = when(size) {
            LinkSize.Medium -> 16f
            LinkSize.Small -> 20f
        }
        // Text and icon color depend on enabled state, variant and press state
        val backgroundColor = when {
            enabled && variant == LinkVariant.Primary -> {
                if (isPressed) LocalPalette.current.borders.c else LocalPalette.current.borders.a
            }

            enabled && variant == LinkVariant.Secondary -> {
                if (isPressed) LocalPalette.current.opacities.a else LocalPalette.current.opacities.b
            }

            else -> {
                // Every disabled link ends up here, whatever its variant or press state.
                LocalPalette.current.borders.d
            }
        }
        // With indication set to null there is no ripple, so the color swap above is the only
        // press feedback. onClick runs in a coroutine launched from the remembered scope, not
        // directly in the click handler.
        Row(
            modifier = modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = { scope.launch { onClick() } }
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = backgroundColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = styledText
            )
            // The 4dp gap is added even when icon is null, so text-only links also keep it after
            // the text.
            Spacer(Modifier.width(4.dp))
            icon?.let {
                styledSurface(
                    drawableRes = icon,
                    tint = backgroundColor,
                    sizeSpec = DimensionSpec.FixedSize(surfaceSize.dp)
                )
            }
        }
    }
}
