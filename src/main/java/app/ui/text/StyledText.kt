package app.ui.text

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.richtext.HtmlText
import app.theme2.LocalPalette
import richtext.style.TextStyleGroup

/** Rich texts of the kit, drawn from their HTML. */
sealed class StyledText {
    /** Body text: a paragraph in the body style, its rich parts as [TextStyleGroup] says; a tap calls onClick. */
    class Paragraph : StyledText() {
        @Composable
        fun render(text: String, style: TextStyleGroup, onClick: () -> Unit) =
            HtmlText(modifier = Modifier.clickable(onClick = onClick), text = text, textStyle = LocalPalette.current.text1, styleGroup = style)

        companion object {
            val instance = Paragraph()
        }
    }
}
