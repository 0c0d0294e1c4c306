/*
 * Holds a color and an optional path effect, and when invoked with a DrawScope strokes one line at
 * x = 0 from the top edge down to the full height.
 */
package app.conditions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws a vertical line along the left edge of the canvas.
class DividerDrawLambda(
    private val color: Color,
    private val brush: PathEffect?
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val start = Offset(x = 0f, y = 0f)
        val end = Offset(x = 0f, y = drawScope.size.height)
        // The width depends on screen density: at density 2.0, 2 dp gives a 4 px stroke.
        val strokeWidth = with(drawScope) { 2.dp.toPx() }
        drawScope.drawLine(
            color = color,
            start = start,
            end = end,
            strokeWidth = strokeWidth,
            pathEffect = brush
        )
    }
}
