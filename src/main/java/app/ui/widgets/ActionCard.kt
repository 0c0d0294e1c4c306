/*
 * Draws a clickable card row 84 dp tall, and any tap on the row calls onClick. A tinted
 * placeholder surface and a text column split the width 1:3 after the arrow icon takes its own
 * width. The column stacks the title above a status row that shows whichever optional labels are
 * non-null.
 */
package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.arrowicon.showArrowIcon
import gradient.ui.TintedSurface
import ui.theme.LocalDimensions

@Composable
fun showActionCard(
    modifier: Modifier = Modifier,
    title: String,
    badgeCount: Int? = null,
    chipLabel: String? = null,
    detailLabel: String? = null,
    onClick: () -> Unit
) {
    val spacing = LocalDimensions.current

    // Spacing comes from LocalDimensions, so the gaps follow the theme's medium and small sizes.
    Row(
        modifier = modifier
            .height(84.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TintedSurface(
            modifier = Modifier.weight(1f), content = placeholderContent)

        Column(
            modifier = Modifier.weight(3f),
            verticalArrangement = Arrangement.spacedBy(spacing.small)
        ) {
            showTitle(title = title)
            showStatusRow(badgeCount, chipLabel, detailLabel)
        }

        showArrowIcon()
    }
}
