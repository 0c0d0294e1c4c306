package app.richtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import app.area.ui.render
import app.ui.modifier.TextHighlight
import exakt.mobile.shared.domain.richText.RichTextDocument
import richtext.style.BoldStyleDefinition
import richtext.style.TextStyleGroup

/** A rich-text document, element under element. */
@Composable
fun RichTextContent(document: RichTextDocument) = render(document = document)

/** HtmlText whose bold parts are drawn in the [highlight] colour. */
@Composable
fun HtmlText(text: String, style: TextStyle, color: Color, highlight: TextHighlight) =
    HtmlText(text = text, style = style, color = color, styleGroup = TextStyleGroup(bold = BoldStyleDefinition(highlight.color.color)))
