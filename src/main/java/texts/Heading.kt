package texts

import androidx.compose.runtime.Composable
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography

/** The headings of sheets and screens, by size and colour. */
object Heading {
    object Large {
        /** A large heading in the default colour. */
        @Composable
        fun Text(text: String) = Default.Text(text)

        object Default {
            @Composable
            fun Text(text: String) = HtmlText(text = text, style = LocalTypography.current.h1, color = LocalPalette.current.text.primary)
        }
    }
}
