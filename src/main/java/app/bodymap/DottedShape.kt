/*
 * Shape that turns its bounds into a row of ovals. It changes the step so that a whole number of
 * dots fills the width exactly.
 */
package app.bodymap

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

data class DottedShape(val step: Dp) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()

        val stepPixels = with(density) { step.toPx() }
        // Example: width 100px with step 30px gives count 3 (3.33 rounded). stepRounded is then
        // 33.33px, and the dots are 16.67px wide, starting at 0, 33.33 and 66.67.
        val count = (size.width / stepPixels).roundToInt()
        // When the width is under half a step, count is 0 and the loop adds nothing, so the
        // outline is empty.
        val stepRounded = size.width / count

        val dotSize = Size(stepRounded / 2f, size.height)
        repeat(count) {
            val topLeft = Offset(stepRounded * it, 0f)
            val dotRect = Rect(offset = topLeft, size = dotSize)
            path.addOval(dotRect)
        }
        path.close()

        return Outline.Generic(path)
    }
}
