/*
 * Renders one reading activity item as a three-slot layout: a badge, a title, and a details row
 * with a duration icon and text. ReadingItemScreen is the entry point and passes the same item
 * into each slot. The badge switches its icon, spoken description and foreground color on isDone.
 * Every composable here reads only from the item, the theme composition locals and Dict, so none
 * keeps state of its own.
 */
package app.area.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.presentation.content.ReadingActivityItem
import app.strings.Dict
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.layout2.ThreePaneArrangement
import app.ui.layout2.VerticalArrangement
import app.ui.icon.AppIcon as ThemedIcon
import ui.specs.StyleSpec
import ui.specs.styledSurface

@Composable
fun ReadingItemScreen(readingItem: ReadingActivityItem) {
    ThreePaneArrangement(
        leading = {
            ReadingItemBadge(readingItem)
        },
        headline = {
            ReadingItemTitle(readingItem)
        },
        supporting = {
            ReadingItemDetails(readingItem)
        },
        arrangement = VerticalArrangement(
            leading = Arrangement.Top,
            content = Arrangement.Top
        )
    )
}

/**
 * The title is capped at two lines, and longer text is cut with an ellipsis instead of making the
 * layout taller.
 */
@Composable
fun ReadingItemTitle(readingItem: ReadingActivityItem) = Text(
    text = readingItem.title,
    color = LocalTypography.current.shapes.primary,
    overflow = TextOverflow.Ellipsis,
    maxLines = 2,
    style = LocalPalette.current.h0
)

@Composable
fun ReadingItemBadge(readingItem: ReadingActivityItem) {
    styledSurface(
        icon = when (readingItem.isDone) {
            true -> R.drawable.ic_complete
            false -> R.drawable.ic_error
        },
        contentDescription = when (readingItem.isDone) {
            true -> Dict().contentDescriptions.completed
            false -> Dict().contentDescriptions.notCompleted
        },
        styleSpec = StyleSpec.create(
            LocalTypography.current.colors.background,
            when (readingItem.isDone) {
                true -> LocalTypography.current.colors.primary
                false -> LocalTypography.current.colors.secondary
            },
            20.dp,
            0.dp
        )
    )
}

@Composable
fun ReadingItemDetails(readingItem: ReadingActivityItem) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val someOffset = 12
        // The icon size goes through DimensionSpec.Fixed as the plain Int 12, while the spacer
        // below takes 4.dp directly.
        ThemedIcon(
            icon = R.drawable.ic_duration,
            size = DimensionSpec.Fixed(someOffset),
            tint = LocalTypography.current.colors.text,
            contentDescription = Dict().contentDescriptions.duration
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The duration string is shown exactly as the item holds it, with no formatting here.
        Text(
            text = readingItem.duration,
            color = LocalTypography.current.colors.text,
            style = LocalPalette.current.caption
        )
    }
}
