/*
 * A list heading that renders its title as HTML, in the palette's h1 style and the typography's
 * primary-opacity colour.
 */
package headings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography

/** A list's section heading. */
sealed class ListSection {
    object Standard : ListSection() {
        /**
         * The caller's modifier is applied to the text itself.
         */
        @Composable
        fun Content(modifier: Modifier, title: String) =
            HtmlText(text = title, style = LocalPalette.current.h1, modifier = modifier, color = LocalTypography.current.opacities.primary)
    }
}
