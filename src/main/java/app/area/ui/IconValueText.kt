package app.area.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A value with its icon, as the duration labels call it: the value on top, described below. */
@Composable
fun HighlightedText(icon: Int, value: String, contentDescription: String, modifier: Modifier = Modifier) =
    HighlightedText(modifier = modifier, title = value, subtitle = contentDescription, iconRes = icon)

/** The same card as the sets summary calls it: the value as text, described by the subtitle. */
@Composable
fun HighlightedText(icon: Int, modifier: Modifier = Modifier, text: String, subtitle: String) =
    HighlightedText(modifier = modifier, title = text, subtitle = subtitle, iconRes = icon)
