/*
 * Wraps a border width and color as a RippleTheme; the suppression allows implementing the
 * deprecated RippleTheme.
 */
@file:Suppress("DEPRECATION_ERROR")
package app.theme2

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ColoredBorderStyle(val width:Float,val color:Color):RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        return color
    }

    /**
     * The width fills the pressed alpha, so DefaultBorderStyle's width of 0.4 gives pressed
     * ripples an alpha of 0.4.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // dragged, focused, hovered, pressed
        return RippleAlpha(
            0.16f,
            0.24f,
            0.08f,
            width
        )
    }

}
