/*
 * Renders one day entry as a title above a status card whose colours and end icon depend on
 * whether it is an ActivityDay or a RestDay. drawScreen stacks drawTitle and drawStatusRow in a
 * Column with 24dp between them, and both take their colours and type styles from ThemeStyles.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.components.BoxStyle
import app.components.StyledBox
import app.theme2.ThemeStyles
import ui.explore.DayEntry

@Composable
fun drawStatusRow(day: DayEntry) {
    // cross is the icon's width and space its height. Half of cross is held back at the card's end
    // so that the icon overlaps the card's edge.
    val cross = 120.dp
    val space = 140.dp

    Box(contentAlignment = Alignment.Center) {
        // Card colour depends on the kind of entry
        val color = when (day) {
            is DayEntry.ActivityDay -> ThemeStyles.colors.primary.surface
            is DayEntry.RestDay -> ThemeStyles.colors.secondary.container
        }

        // The end padding of cross/2 (60dp) makes the card stop 60dp before the Box edge. The
        // 120dp icon sits at the Box end, so 60dp of the icon lies over the card.
        StyledBox(
            Modifier.padding(end = cross / 2),
            BoxStyle.Filled(color),
            false,
        ) {
            val textColor = when (day) {
                is DayEntry.ActivityDay -> ThemeStyles.colors.primary.content
                is DayEntry.RestDay -> ThemeStyles.colors.secondary.content
            }

            // The extra end padding of cross/2 keeps the text clear of the part of the icon that
            // overlaps the card.
            Text(
                text = day.message,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(start = 16.dp, end = cross / 2),
                color = textColor,
                style = ThemeStyles.typography.body,
            )
        }

        Row {
            // The weighted spacer takes all the free width and pushes the icon to the Row's end.
            Spacer(Modifier.weight(1f))

            // Drawable resource ids for the two kinds of entry
            val icon = when (day) {
                is DayEntry.ActivityDay -> 2131165668
                is DayEntry.RestDay -> 2131165669
            }

            // Icon
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(cross, space),
            )
        }
    }
}

@Composable
fun drawScreen(content: DayEntry) {
    Column {
        drawTitle(content)
        Spacer(Modifier.height(24.dp))

        drawStatusRow(content)
    }
}

@Composable
fun drawTitle(day: DayEntry) {

    Text(
        text = day.title,
        color = ThemeStyles.colors.neutral.content,
        style = ThemeStyles.typography.title,
    )
}
