/*
 * Describes a round badge's background, border, corner radius and elevation; showSpecCard sizes
 * its circle from the elevation when it is positive, otherwise from twice the radius. Every
 * factory ends in the defaulted Float create, with Int and Dp sizes converted to Float dp, so a
 * gradient spec gets radius 24 and elevation 48 and becomes a 48 dp circle.
 */
package ui.specs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class StyleSpec(
    val backgroundColor: Color,
    val borderColor: Color,
    val cornerRadius: Float,
    val elevation: Float,
) {

    companion object {
        /** A round badge's style running from [from] to [to]: the background and the border. */
        @Composable
        fun gradient(from: Color, to: Color): StyleSpec = create(from, to)

        /**
         * Elevation defaults to twice the radius, so create(bg, border, 10f) gives elevation 20f;
         * the Int-only overload comes here and gets the same doubling.
         */
        @Composable
        fun create(
            backgroundColor: Color,
            borderColor: Color,
            cornerRadius: Float = 24f,
            elevation: Float = cornerRadius * 2,
        ): StyleSpec {
            return StyleSpec(backgroundColor, borderColor, cornerRadius, elevation)
        }

        // The sizes as screens give them: dp as Int, Float or Dp.
        @Composable
        fun create(backgroundColor: Color, borderColor: Color, cornerRadius: Int): StyleSpec =
            create(backgroundColor, borderColor, cornerRadius.toFloat())

        @Composable
        fun create(backgroundColor: Color, borderColor: Color, cornerRadius: Int, elevation: Int): StyleSpec =
            create(backgroundColor, borderColor, cornerRadius.toFloat(), elevation.toFloat())

        /**
         * Called by of, which maps tint to background, container to border, size to radius and
         * containerSize to elevation, so of(t, c, 20, 40f) gives radius 20f and elevation 40f.
         */
        @Composable
        fun create(backgroundColor: Color, borderColor: Color, cornerRadius: Int, elevation: Float): StyleSpec =
            create(backgroundColor, borderColor, cornerRadius.toFloat(), elevation)

        @Composable
        fun create(backgroundColor: Color, borderColor: Color, cornerRadius: Dp, elevation: Float): StyleSpec =
            create(backgroundColor, borderColor, cornerRadius.value, elevation)

        /**
         * Called by circled; each Dp is unwrapped through value, so a 16.dp radius and a 32.dp
         * elevation give 16f and 32f.
         */
        @Composable
        fun create(backgroundColor: Color, borderColor: Color, cornerRadius: Dp, elevation: Dp): StyleSpec =
            create(backgroundColor, borderColor, cornerRadius.value, elevation.value)

        /** An icon's style as icon screens name it: the icon's colour and size in its container's. */
        @Composable
        fun of(tint: Color, container: Color, size: Int, containerSize: Float): StyleSpec =
            create(tint, container, size, containerSize)

        @Composable
        fun circled(tint: Color, container: Color, size: Dp, containerSize: Dp): StyleSpec =
            create(tint, container, size, containerSize)
    }
}
