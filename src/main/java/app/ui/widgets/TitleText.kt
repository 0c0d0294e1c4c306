/*
 * Draws the card title in the theme's title color and bold style, limited to two lines, with an
 * ellipsis where longer text is cut off.
 */
package app.ui.widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.LocalColors
import app.theme2.LocalTypography

@Composable
fun showTitle(title: String) {
    val typography = LocalTypography.current
    val colors = LocalColors.current
    Text(
        text = title,
        color = colors.titleColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = typography.boldStyle
    )
}
