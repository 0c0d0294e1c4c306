/*
 * Renders a card title as HTML text in the palette's bold second body style, coloured by the
 * typography local's primary opacity.
 */
package app.text

import androidx.compose.runtime.Composable
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography

/** A card's title text. */
sealed class TitleText {
    object Default : TitleText() {
        @Composable
        fun render(text: String) =
            HtmlText(text = text, style = LocalPalette.current.text2Bold, color = LocalTypography.current.opacities.primary)
    }
}
