/*
 * Draws a fixed-height, clickable row card for a workout type. WorkoutTypeCard lays out a tinted
 * icon box, a column with the title and a status line, and a trailing arrow. showTypeIcon picks
 * the icon drawn inside the box from the type.
 */
package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import exakt.mobile.shared.domain.activities.WorkoutType
import ui.theme.LocalDimensions

object WorkoutTypeCards {
    @Composable
    fun WorkoutTypeCard(
        modifier: Modifier = Modifier,
        title: String,
        type: WorkoutType,
        count: Int? = null,
        subtitle : String? = null,
        detail : String? = null,
        onClick: () -> Unit,
    ) {
        // The whole 84dp row is the click target. The arrow has no weight, so it is measured
        // first. The width left after spacing is then split one quarter to the icon box and three
        // quarters to the body.
        Row(
            modifier
                .height(84.dp)
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            //Icon
            TintedSurface(
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
               showTypeIcon(type)
            }
            //Body
            Column(modifier = Modifier.weight(3f), verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.small), horizontalAlignment = Alignment.Start) {
                //Title
                showTitle(title)

                showStatusRow(count, subtitle, detail)

            }
            //Arrow
            ArrowIconHost.showArrowIcon()
        }
    }

    @Composable
    fun showTypeIcon(type: WorkoutType) {
        // Only Strength, Runs and Stretching draw an icon; any other type draws nothing, leaving
        // the tinted box empty.
        when (type) {
            WorkoutType.Strength -> StrengthIcon(Modifier.fillMaxSize())
            WorkoutType.Runs -> RunsIcon(Modifier.fillMaxSize())
            WorkoutType.Stretching -> StretchingIcon(Modifier.fillMaxSize())
            else -> {}
        }
    }
}
