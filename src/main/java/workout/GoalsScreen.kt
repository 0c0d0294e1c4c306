/*
 * Draws a goals block: a large title, one row per goal string, then a trailing gap. Each row is a
 * three-pane layout with the shared icon card from ExerciseSingletons in the leading pane and the
 * goal text as content, centered vertically.
 */
package workout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.lists.Label
import app.lists.Title
import app.ui.layout2.ThreePaneArrangement
import app.ui.layout2.VerticalArrangement
import app.ui.layout2.paddingAll
import app.workout.content.GoalsContent
import ui.components.dynamicHeight

@Composable
fun GoalsSection(content: GoalsContent) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The inner column puts 24 dynamic-height units between the title and each goal, while the
        // outer column keeps the trailing spacer out of that spacing.
        Column(verticalArrangement = Arrangement.spacedBy(24.dynamicHeight()),
            horizontalAlignment = Alignment.Start) {
            Title.Large.Text(content.title)
            // Goals appear in list order. An empty list shows only the title.
            for (goal in content.goals) {
                GoalItem(goal)
            }
        }

        Spacer(Modifier.height(16.dynamicHeight()))
    }
}
@Composable
fun GoalItem(goal: String) {
    ThreePaneArrangement(leading = ExerciseSingletons.iconContent,
        content = {
            Label(goal)
        },
        padding = paddingAll(),
        arrangement = VerticalArrangement(
            verticalArrangement = Arrangement.Center
        )
    )
}
