/*
 * Draws a gradient background holding a single row: a title in the accent color and a 24dp icon
 * tinted the same. The theme's big dimension pads the row on every side, and the medium dimension
 * separates the two elements. The caller supplies the gradient colors, the text and the icon
 * resource.
 */
package app.gradient

import gradient.ui.GradientBox
import app.ui.image.ImageContent
import app.theme2.LocalColors
import ui.theme.LocalDimensions
import app.theme2.LocalTypography
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun GradientTitleScreen(
    gradientColors: List<Color>,
    title: String,
    iconRes: Int
) {
    GradientBox(
        gradientColors = gradientColors
    ) {
        val dimensions = LocalDimensions.current

        // CenterVertically keeps the small icon level with the middle of a title that may span up
        // to three lines.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensions.big,
                    vertical = dimensions.big
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width left after the fixed-size spacer and icon.
            // Long titles wrap and are cut with an ellipsis after three lines, instead of pushing
            // the icon out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                color = LocalColors.current.accent.accent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = LocalTypography.current.h1Style,
            )

            // The spacer is measured before the weighted text, so this gap is always kept.
            Spacer(modifier = Modifier.width(dimensions.medium))

            ImageContent(
                modifier = Modifier.size(24.dp),
                resId = iconRes,
                tint = LocalColors.current.accent.accent,
            )
        }
    }
}
