/*
 * Renders a tappable card with two single-line HTML texts and a trailing icon. TextCardButton
 * wraps a ListRow in a LockOverlay coloured with the theme surface colour and passes the click
 * through. TextCardContent stacks the two texts and can also be used on its own.
 */
package app.ui.textcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle as LockOverlayStyle
import app.theme2.LocalThemeStyles
import app.theme2.LocalTypography
import app.theme.scaled
import app.ui.icon.AppIcon as ResourceIcon
import app.ui.list.ListRow
import app.ui.list.ListRowStyle
import app.richtext.HtmlText

@Composable
fun TextCardButton(topText: String, bottomText: String, iconRes: Int, onClick: () -> Unit) {
    val bgColor = LocalThemeStyles.current.colors.surface
    // The overlay gets the click handler, so the whole row, icon included, reacts to a tap.
    LockOverlay(
        style = LockOverlayStyle.Colored(bgColor),
        onClick = onClick,
    ) {
        // The row content is top-aligned through ListRowStyle's Arrangement.Top. The icon uses the
        // same 70% onSurface tint as the top text.
        ListRow(
            content = {
                TextCardContent(
                    topText = topText,
                    bottomText = bottomText,
                )
            },
            trailing = {
                ResourceIcon(
                    iconRes = iconRes,
                    tint = LocalThemeStyles.current.colors.onSurface.copy(alpha = 0.7f),
                )
            },
            style = ListRowStyle(verticalArrangement = Arrangement.Top),
        )
    }
}

@Composable
fun TextCardContent(topText: String, bottomText: String) {
    Column {
        // The top line uses label style at 70% onSurface alpha and is cut to one line.
        HtmlText(
            text = topText,
            color = LocalThemeStyles.current.colors.onSurface.copy(alpha = 0.7f),
            style = LocalTypography.current.label,
            maxLines = 1,
        )
        // Puts a scaled 8dp gap between the two lines.
        Spacer(Modifier.height(8.dp.scaled()))
        // The bottom line uses body style in the secondary text colour and is also limited to one
        // line.
        HtmlText(
            text = bottomText,
            color = LocalThemeStyles.current.textColors.secondary,
            style = LocalTypography.current.body,
            maxLines = 1,
        )
    }
}
