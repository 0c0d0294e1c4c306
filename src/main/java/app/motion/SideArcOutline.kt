/*
 * Builds a clip outline from one circle wrapped in Outline.Generic. Its center x is one sixth,
 * half or five sixths of the width depending on side, and its radius is height × fraction.
 * Fraction 0 gives a zero radius, and fraction 1 a circle centered mid-height.
 */
package app.motion

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.navbar.ScaffoldSide

class SideArcOutline(
    private val side: ScaffoldSide,
    private val fraction: Float
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val cx = when (side) {
            ScaffoldSide.Left -> size.width / 6
            ScaffoldSide.Middle -> size.width / 2
            ScaffoldSide.Right -> size.width / 6 * 5
        }
        val cy = size.height / 2
        val r = size.height * fraction
        // The circle starts at the bottom edge and rises while it grows
        val arcCy = (2 - fraction) * cy
        val arc = Path().apply {
            val oval = Rect(cx - r, arcCy - r, cx + r, arcCy + r)
            // A sweep just under 360 degrees, joined by close(), yields the full circle.
            arcTo(rect = oval, startAngleDegrees = 0f, sweepAngleDegrees = 359.99f, forceMoveTo = true)
            close()
        }
        return Outline.Generic(arc)
    }
}
