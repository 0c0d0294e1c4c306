/*
 * Draws the workout held by ExerciseViewModel: title, description, then a pager of clickable
 * exercise cards. Because workout.value is read during composition, the screen redraws when
 * setWorkout changes it. Null content draws nothing.
 */
package workout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.area.ui.ClickableCard
import app.lists.Label
import app.lists.Title
import app.ui.lazylist.PagerItems
import ui.components.dynamicHeight

@Composable
internal fun WorkoutScreen(state: ExerciseViewModel) {
    val content = state.workout.value
    if (content != null) {

        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Title.Large.Text(content.title)
            Spacer(Modifier.height(24.dynamicHeight()))
            Label(content.description)
            Spacer(Modifier.height(32.dynamicHeight()))
            // Each pager index looks up content.exercises directly, so the page count in
            // pagerState must not be larger than that list.
            PagerItems(
                pagerState = state.pagerState
            ) { index ->
                val exercise = content.exercises[index]
                // The bound method reference sends each card tap to exerciseClicked, which posts
                // the event.
                ClickableCard(exercise, onClickerFunc = state::exerciseClicked)
            }
            Spacer(Modifier.height(4.dynamicHeight()))
        }

    }

}
