/*
 * Only the large size exists: it draws the text as HTML in the palette's h0 style and primary
 * colour.
 */
package app.ui.title

import androidx.compose.runtime.Composable
import app.richtext.HtmlText
import app.theme2.LocalPalette

/** Screen titles, by size. */
sealed class Title {
    object Large : Title() {
        @Composable
        fun Content(text: String) = HtmlText(text = text, style = LocalPalette.current.h0, color = LocalPalette.current.text.primary)
    }
}
