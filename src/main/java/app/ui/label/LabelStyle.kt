package app.ui.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme2.LocalPalette
import app.theme2.LocalTypography

/**
 * Pairs a text style with a color. Both factories read composition locals, so they can only be
 * called during composition.
 */
class LabelStyle(val style: TextStyle, val color: Color) {
    companion object {
        /** The themed style, as the workout player asks for it. */
        @Composable
        fun defaults(): LabelStyle = themedStyle()

        /** The themed style, as the session's progress panel asks for it. */
        @Composable
        fun create(): LabelStyle = themedStyle()

        @Composable
        fun themedStyle(style: TextStyle = LocalPalette.current.h1): LabelStyle {
            val color = LocalTypography.current.opacities.primary
            return LabelStyle(style, color)
        }

        @Composable
        fun themedSurface(style: TextStyle = LocalPalette.current.h1): LabelStyle {
            val color = LocalTypography.current.opacities.surface
            return LabelStyle(style, color)
        }
    }
}
