package app.theme2

import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

/**
 * The ripple color is the border color, and width is used as the pressed alpha, e.g. 0.4 with
 * DefaultBorderStyle.
 */
class ColoredBorderStyle(val width:Float,val color:Color) {

    fun rippleConfiguration(): RippleConfiguration {
        // dragged, focused, hovered, pressed
        return RippleConfiguration(
            color,
            RippleAlpha(
                0.16f,
                0.24f,
                0.08f,
                width
            )
        )
    }

}
