/*
 * Groups icon colours as a closed set of kinds: one colour, or three named primary, secondary and
 * tertiary. The three-colour presets read the LocalTypography composition local each time they
 * run, so they can be called only from composable code and follow whatever that local provides at
 * that point in the tree. fromColor lets the caller pick only the primary, which defaults to the
 * local's accent colour.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.LocalTypography

sealed class IconColor{
    class SolidColor(
        val color : Color
    ) : IconColor(){
        companion object
    }

    class TriColors(
        val primary : Color,
        val secondary: Color,
        val tertiary : Color
    ) : IconColor(){
        companion object{
            @Composable
            fun defaultColors() = TriColors(
                primary = LocalTypography.current.borders.color,
                secondary = LocalTypography.current.opacities.secondary,
                tertiary = LocalTypography.current.borders.disabledColor
            )
            @Composable
            fun fromColor(
                color: Color = LocalTypography.current.colors.accent
            ) = TriColors(
                primary = color,
                secondary = LocalTypography.current.opacities.primary,
                tertiary = LocalTypography.current.opacities.tertiary
            )

            @Composable
            fun disabledColors() = TriColors(
                primary = LocalTypography.current.colors.disabled,
                secondary = LocalTypography.current.opacities.secondary,
                tertiary = LocalTypography.current.surfaces.disabledColor
            )
        }
    }

    /** The icon colours as the top bars name them. */
    object Colors {
        /**
         * Delegates to TriColors.defaultColors, so both return the same three colours.
         */
        @Composable
        fun defaults() = TriColors.defaultColors()
    }
}
