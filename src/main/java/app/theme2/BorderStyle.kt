/*
 * Supplies a border's color and width; the colors are composable so they can read the current
 * theme styles.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface BorderStyle {
    @Composable
    fun getColor(): Color
    fun getWidth(): Float
    @Composable
    fun getDisabledColor(): Color =LocalThemeStyles.current.borders.disabled
}
