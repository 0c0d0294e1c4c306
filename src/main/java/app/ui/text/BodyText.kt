package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.richtext.HtmlText
import app.theme2.LocalPalette

/** A paragraph of body text, HTML allowed. */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier) =
    HtmlText(modifier, text, LocalPalette.current.body)
