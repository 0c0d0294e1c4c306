/*
 * Draws a full-width card in a row: an optional tinted 24dp icon, then the caller's content, both
 * inside a 1dp border and a fill that share one rounded shape.
 */
package app.container

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A bordered, filled card with an icon on the left of its [content]; the icon is tinted when [iconTint] is given. */
@Composable
fun Container(
    iconId: Int,
    borderColor: Color,
    backgroundColor: Color,
    iconTint: Color?,
    content: @Composable () -> Unit,
) {
    // One shape is used for both the border and the background, so the fill's corners follow the
    // border's curve.
    val shape = RoundedCornerShape(12.dp)
    // The modifier order matters: the 6dp vertical padding sits outside the border and fill, and
    // the 16dp padding after them sits inside the card; swapping them would move the spacing.
    Row(
        Modifier.fillMaxWidth().padding(vertical = 6.dp)
            .border(BorderStroke(1.dp, borderColor), shape).background(backgroundColor, shape).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A null tint gives a null colour filter, so the drawable keeps its own colours.
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = iconTint?.let { ColorFilter.tint(it) },
        )
        // The content is placed 12dp to the right of the icon.
        content()
    }
}
