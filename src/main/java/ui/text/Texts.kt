/*
 * Two text helpers draw in the palette's styles. Paragraph renders HTML markup in the body style.
 * IconText puts a 20 dp icon in the accent colour, an 8 dp gap, and then the text in the caller's
 * style.
 */
package ui.text

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.theme2.LocalPalette

/** A paragraph of a screen, its markup drawn. */
@Composable
fun Paragraph(text: String) = HtmlText(text = text, style = LocalPalette.current.body)

/** A text after its icon [iconRes]. */
@Composable
fun IconText(iconRes: Int, text: String, style: TextStyle) {
    // Centring vertically lines the icon up with text that is taller or shorter than 20 dp.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // With a null content description the icon is decorative, so accessibility services read
        // only the text.
        Icon(painterResource(iconRes), null, Modifier.size(20.dp), tint = LocalPalette.current.accent.primary)
        Spacer(Modifier.width(8.dp))
        // The colour passed here overrides any colour the caller's style carries.
        Text(text, style = style, color = LocalPalette.current.text.primary)
    }
}
