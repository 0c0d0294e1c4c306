package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.richtext.HtmlText
import app.theme2.LocalPalette

/** A label in bold body text, such as the name in front of a value. */
@Composable
fun LabelText(text: String, modifier: Modifier = Modifier) =
    HtmlText(modifier, text, LocalPalette.current.text2Bold)
