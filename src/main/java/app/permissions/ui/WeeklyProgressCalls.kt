package app.permissions.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.richtext.HtmlText
import app.ui.links.StyledLink

// The text and link as the weekly progress calls them.

/** HtmlText with its colour as textColor. */
@Composable
internal fun HtmlText(text: String, style: TextStyle, textColor: Color) = HtmlText(text = text, style = style, color = textColor)

/** A link naming its text overrideText. */
@Composable
internal fun StyledLink.render(overrideText: String, @DrawableRes icon: Int?, onClick: () -> Unit) =
    render(modifier = Modifier, text = overrideText, icon = icon, onClick = onClick)
