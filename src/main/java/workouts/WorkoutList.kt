package workouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette

/** The week's workouts, each done or not. */
class WorkoutListState(val items: List<Boolean>)

/** A row of marks, one per workout of the week: filled for a done one. */
@Composable
fun WorkoutList(state: WorkoutListState) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        state.items.forEach { done ->
            val color = if (done) LocalPalette.current.accent.primary else LocalPalette.current.borders.primary
            Box(Modifier.size(24.dp).background(color, CircleShape))
        }
    }
}

