/*
 * Renders a chip's text in the colour and style the caller gives it, with a shorter overload that
 * maps the chips' own parameter names onto the full one.
 */
package chip

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ChipLabel(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    textStyle: TextStyle,
) {
    // One centred line with ellipsis overflow means a long label is cut short and never wraps, so
    // the chip's height does not grow with its text.
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle
    )
}

/** The label under the names the chips call it with. */
@Composable
fun ChipLabel(text: String, color: Color, style: TextStyle) =
    ChipLabel(text = text, textColor = color, textStyle = style)
