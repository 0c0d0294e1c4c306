/*
 * Shows HTML text in the palette's text2 style, like CaptionText, but with the opacities.a colour.
 */
package app.lists

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun Label(modifier: Modifier = Modifier, text: String) {
    HtmlText(modifier = modifier, text = text, style = LocalPalette.current.text2, color = LocalTypography.current.opacities.a)
}
