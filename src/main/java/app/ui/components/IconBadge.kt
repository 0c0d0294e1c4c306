/*
 * Pairs a style holder with a composable that draws a tinted icon, at the style's fixed size,
 * inside a filled circle. The style supplies the container colour, icon tint, icon size and inner
 * padding.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme2.DimensionSpec
import app.ui.icon.AppIcon

/** The look of an [IconBadge]: icon tint, the round container's color, icon size and inner padding. */
data class IconBadgeStyle(val contentColor: Color, val containerColor: Color, val size: Dp, val padding: Dp) {
    companion object {
        /**
         * Builds the style from the same four values, in the same order, as the constructor.
         */
        fun create(contentColor: Color, containerColor: Color, size: Dp, padding: Dp) =
            IconBadgeStyle(contentColor, containerColor, size, padding)
    }
}

/** An icon on a round colored container. */
@Composable
fun IconBadge(iconRes: Int, style: IconBadgeStyle, contentDescription: String?, modifier: Modifier = Modifier) {
    // Clipping comes before the background so that the fill is round. Padding comes after the
    // background, so the gap around the icon is filled with the container colour.
    Box(modifier.clip(CircleShape).background(style.containerColor).padding(style.padding)) {
        // The icon's size comes from the style as a fixed size, independent of the badge's
        // padding.
        AppIcon(iconRes = iconRes, tint = style.contentColor, size = DimensionSpec.FixedSize(style.size), contentDescription = contentDescription)
    }
}
