/*
 * Draws a start-aligned column with a title and an optional subtitle beneath it, each through
 * HtmlText, taking text style from LocalPalette and colour from LocalTypography opacities.
 */
package app.header

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun TitleSection(
    title: String,
    subtitle: String? = null,
) {
    Column(horizontalAlignment = Alignment.Start) {
        HtmlText(
            text = title,
            style = LocalPalette.current.text2Bold,
            color = LocalTypography.current.opacities.a,
        )
        // A null subtitle emits nothing, so the column then holds only the title.
        subtitle?.let {
            HtmlText(
                text = subtitle,
                style = LocalPalette.current.text2,
                color = LocalTypography.current.opacities.b,
            )
        }
    }
}
