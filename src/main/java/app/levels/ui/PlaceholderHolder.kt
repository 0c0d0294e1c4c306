/*
 * Keeps one shared composable lambda that draws a styled surface with a fixed icon and tint.
 */
package app.levels.ui

import androidx.compose.runtime.Composable
import app.ui2.styledSurface
import f0.U_2

object PlaceholderHolder {
    val placeholderContent = @Composable {
        styledSurface(icon = 2131165544, tint = U_2.h)
    }
}
