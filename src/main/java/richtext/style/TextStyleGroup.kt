package richtext.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** How HtmlText draws the bold, underlined and struck-through parts of its text. */
data class TextStyleGroup(
    val bold: BoldStyleDefinition = BoldStyleDefinition(),
    val underline: TextStyle = TextStyle(textDecoration = TextDecoration.Underline),
    val strikethrough: TextStyle = TextStyle(textDecoration = TextDecoration.LineThrough),
)

/** Bold parts, in the given color (Unspecified keeps the text's color). */
data class BoldStyleDefinition(val color: Color = Color.Unspecified) {
    fun toSpanStyle(): SpanStyle = SpanStyle(color = color, fontWeight = FontWeight.Bold)
}
