/*
 * The fallback style for BorderedBox, with its color from the theme's primary border and a fixed
 * width of 0.4.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object DefaultBorderStyle : BorderStyle {
    @Composable
    override fun getColor(): Color {
         return LocalThemeStyles.current.borders.primary
    }

    override fun getWidth() =0.4f
}
