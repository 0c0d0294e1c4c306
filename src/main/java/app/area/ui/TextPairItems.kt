/*
 * Renders one weekly-progress card whose layout is chosen by the kind of week status.
 * ContentContainer draws a solid surface in the card background colour and sends each status
 * subtype to its own item. Both items show a title and subtitle through TextPairScaffold and
 * TextPairColumn. The scheduled-workouts item also adds a workout list below that text.
 */
package app.area.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import card.InfoCard
import card.InfoCardLayout
import mapping.toWorkoutItems
import surface.AppSurface
import surface.SurfaceStyle
import app.richtext.HtmlText as AppText
import app.theme2.LocalAppColors
import app.theme2.LocalAppTypography
import app.weeklyprogress.WeekStatus
import workouts.WorkoutList
import workouts.WorkoutListState

@Composable
fun TextPairScaffold(text: String, subtitle: String) {
    // The icon slot is empty and the content padding is zero, so all inset around the text comes
    // from the 16.dp padding in the calling item.
    InfoCard(
        content = { TextPairColumn(text, subtitle) },
        icon = {},
        layout = InfoCardLayout(verticalArrangement = Arrangement.Top),
        contentPadding = PaddingValues(0.dp),
    )
}

@Composable
fun ContentContainer(modifier: Modifier = Modifier, content: WeekStatus) {
    val background = LocalAppColors.current.card.background
    AppSurface(modifier, SurfaceStyle.Solid(background), false) {
        // Each week status has its own layout; anything else shows nothing.
        when (content) {
            is WeekStatus.NoTimeInWeek -> TextPairItem(content)
            is WeekStatus.ScheduledWorkouts -> StatefulItem(content)
            else -> {}
        }
    }
}

@Composable
fun TextPairColumn(text: String, subtitle: String) {
    // Puts a 12.dp gap between the title and the subtitle.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        AppText(
            text = text,
            style = LocalAppTypography.current.title,
            color = LocalAppColors.current.card.title,
        )
        AppText(
            text = subtitle,
            style = LocalAppTypography.current.body,
            color = LocalAppColors.current.card.subtitle,
        )
    }
}

@Composable
fun TextPairItem(item: WeekStatus.NoTimeInWeek) {
    Box(Modifier.padding(16.dp)) {
        TextPairScaffold(item.title, item.subtitle)
    }
}

@Composable
fun StatefulItem(item: WeekStatus.ScheduledWorkouts) {
    // Built from the item's workouts and kept across recompositions until those workouts change.
    val state by remember(item.workouts) { mutableStateOf(WorkoutListState(toWorkoutItems(item.workouts))) }
    // The scheduled item uses a Column so that the text, the spacer and the list stack vertically
    // inside one 16.dp inset.
    Column(Modifier.padding(16.dp)) {
        TextPairScaffold(item.title, item.subtitle)
        Spacer(Modifier.height(20.dp))
        // The list receives the same remembered state object on every recomposition while the
        // workouts are unchanged.
        WorkoutList(state)
    }
}
