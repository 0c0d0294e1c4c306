package runningsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The discard dialog's text in [color], as the dialog passes it. */
@Composable
fun HtmlText(modifier: Modifier, text: String, color: Color) = app.richtext.HtmlText(modifier = modifier, text = text, color = color)
