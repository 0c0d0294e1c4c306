/*
 * Draws a single-line rounded tag whose colors depend on the TagStyle fixed at construction.
 * Content picks a TagColors pair from that style and the given color. It lays the text on that
 * background inside a box that is filled with the surface color.
 */
package app.ui.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.LocalTypography
import app.theme2.LocalPalette

abstract class Tag (val style: TagStyle) {
    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        text: String,
        color: Color,
    ) {
        // For Secondary with an opaque color, the background is that color at alpha 0.12, so the
        // tint shows over the outer surface fill.
        val colors = when (style) {
            // Primary fills the tag with the given color and writes the text in the surface color.
            TagStyle.Primary -> TagColors(color, LocalTypography.current.spacing.surface)
            // Secondary tags show the text in the given color on a faint tint of it
            TagStyle.Secondary -> TagColors(color.copy(alpha = 0.12f), color)
        }

        // The outer box paints the surface color under the tag, so a translucent Secondary
        // background blends with the surface and not with whatever lies behind.
        val mod = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(LocalTypography.current.spacing.surface)

        Box(mod) {
            // Long text is cut to one line with an ellipsis. The inner clip rounds the colored
            // background to match the outer 6dp shape.
            Text(
                text,
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(colors.backgroundColor)
                    .padding(horizontal = 8.dp),
                style = LocalPalette.current.text2Bold,
                color = colors.textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    /**
     * The constructor accepts any style. The companion instance is the one fixed to Primary.
     */
    class PrimaryTag(style: TagStyle) : Tag(style) {
        companion object {
            val instance  = PrimaryTag(TagStyle.Primary)
        }
    }

    /**
     * The companion instance is fixed to Secondary.
     */
    class SecondaryTag(style: TagStyle) : Tag(style) {
        companion object {
            val instance  = SecondaryTag(TagStyle.Secondary)
        }
    }

    /** The tag that tells about the subscription. */
    object Info : Tag(TagStyle.Secondary)
}
