/*
 * Provides a dialog title, a dialog message and a settings section title as HTML text, each with a
 * fixed palette style and colour: h2 in primary text, body in secondary, text1 in primary.
 */
package app.ui.labels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.richtext.HtmlText
import app.theme2.LocalPalette

/** A dialog's title, placed across the dialog by [horizontalAlignment]. */
@Composable
fun DialogTitle(text: String, horizontalAlignment: Alignment.Horizontal = Alignment.Start) =
    Column(Modifier.fillMaxWidth(), horizontalAlignment = horizontalAlignment) {
        // The full-width column is what lets horizontalAlignment move the title; with the Start
        // default it sits at the leading edge.
        HtmlText(text = text, style = LocalPalette.current.h2, color = LocalPalette.current.text.primary)
    }

/** A dialog's message. */
@Composable
fun DialogMessage(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) =
    HtmlText(text = text, style = LocalPalette.current.body, modifier = modifier, color = LocalPalette.current.text.secondary, textAlign = textAlign)

/** The title of a settings row or section. */
@Composable
fun SectionTitle(text: String) = HtmlText(text = text, style = LocalPalette.current.text1, color = LocalPalette.current.text.primary)
