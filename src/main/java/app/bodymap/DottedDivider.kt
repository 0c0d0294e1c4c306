/*
 * Draws a horizontal row of dots in the given colour as a Spacer.
 */
package app.bodymap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun dottedDivider(
    color: Color,
    width: Dp,
    step: Dp,
    verticalOffset: Dp
) {
    // Modifier order matters. The width is set first, then 28dp of horizontal padding narrows the
    // dotted area. For example, 200dp leaves 144dp. The offset moves only the drawing, not the
    // layout.
    Spacer(
        Modifier
            .width(width)
            .padding(horizontal = 28.dp)
            .fillMaxWidth()
            .offset(y = verticalOffset)
            .background(color, DottedShape(step))
    )
}
