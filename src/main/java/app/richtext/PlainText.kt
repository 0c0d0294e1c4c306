/*
 * Lays out a line of text followed by an icon, both centred vertically in one row, with the text's
 * colour also passed as the icon's background colour. The two shorter overloads only rename and
 * reorder parameters and forward to the full one.
 */
package app.richtext

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui2.styledSurface
import app.theme2.DimensionSpec

/**
 * The modifier goes on the row, not on the text, so any size or padding it sets applies to the
 * text and icon together.
 */
@Composable
fun PlainText(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    textStyle: TextStyle,
    color: Color,
){
    // Centring keeps the icon level with the middle of the text, even when the text wraps onto
    // several lines.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text (
            text = text,
            textAlign = textAlign,
            style = textStyle,
            color = color,
        )

        // Fixed gap between the text's end and the icon.
        Spacer(
            modifier = Modifier.width(4.dp),
        )

        // Takes the same colour as the text, so changing color restyles both at once.
        styledSurface(
            iconSrc = iconRes,
            ratio = DimensionSpec.FixedSize(16),
            backgroundColor = color,
        )
    }
}

/** A text with its icon after it, as the question screens name them: the text as content. */
@Composable
fun PlainText(modifier: Modifier, color: Color, content: String, style: TextStyle, icon: Int) =
    PlainText(modifier = modifier, iconRes = icon, text = content, textStyle = style, color = color)

/** A text with its icon after it: the icon as id, the style as style. */
@Composable
fun PlainText(modifier: Modifier, id: Int, text: String, style: TextStyle, color: Color) =
    PlainText(modifier = modifier, iconRes = id, text = text, textStyle = style, color = color)
