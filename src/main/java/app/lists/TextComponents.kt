package app.lists

import androidx.compose.runtime.Composable
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography

/** The text blocks of the lists' pages. */
sealed class TextComponents {
    /** A page's headline. */
    data object Headline : TextComponents() {
        @Composable
        fun render(text: String) {
            HtmlText(text = text, style = LocalPalette.current.h2, color = LocalTypography.current.opacities.primary)
        }
    }
}

/** A label with its text alone. */
@Composable
fun Label(text: String) = Label(modifier = androidx.compose.ui.Modifier, text = text)
