package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** A label with its icon after it: [titledText] under the name the legal notices use. */
@Composable
fun TitledText(icon: Int, label: String, style: TextStyle) = titledText(iconRes = icon, text = label, style = style)
