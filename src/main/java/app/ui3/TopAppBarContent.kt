/*
 * Builds one top bar row: a back icon or a blank slot, then a title or a flexible gap, up to three
 * action icons, and end padding. The title uses titleColor and every icon uses iconColor from the
 * given ContentStyle.Plain. The row is at least 40dp high, with its children centred vertically.
 */
package app.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.LocalTypography

class TopAppBarContent(
    private val colors: ContentStyle.Plain,
    private val onClick: (() -> Unit)?,
    private val title: String?,
    private val icon: TopBarAction?,
    private val icon2: TopBarAction?,
    private val icon3: TopBarAction?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val titleColor = colors.titleColor
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconColor = colors.iconColor
            // With no onClick the back icon is left out, and a 28dp spacer holds its place so the
            // title does not jump to the edge.
            if (onClick != null) {
                TopBarIcon(iconColor, onClick)
            } else {
                Spacer(Modifier.width(28.dp))
            }
            if (title != null) {
                // Weight 1f gives the title all the width the icons leave, and a long title is cut
                // to one line with an ellipsis.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f, fill = true),
                    color = titleColor,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.heading
                )
            } else {
                // Without a title, this weighted spacer still pushes any action icons to the right
                // end.
                Spacer(Modifier.weight(1f, fill = true))
            }
            if (icon != null) {
                TopBarActionIcon(icon, iconColor)
            }
            if (icon2 != null) {
                TopBarActionIcon(icon2, iconColor)
            }
            if (icon3 != null) {
                TopBarActionIcon(icon3, iconColor)
            }
            // Without actions, mirror the leading slot's width to keep the title balanced
            if (icon == null && icon2 == null && icon3 == null) {
                Spacer(Modifier.width(28.dp))
            } else {
                // When any action is shown, a 16dp end margin follows the last icon.
                Spacer(Modifier.width(16.dp))
            }
        }
    }
}
