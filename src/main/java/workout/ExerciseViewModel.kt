/*
 * Keeps the workout shown by WorkoutScreen in Compose state, builds a pager sized from that
 * workout's exercises, and sends exercise taps to the app-wide event bus.
 */
package workout

import androidx.compose.runtime.mutableStateOf
import app.ui.lazylist.PagerState
import app.workout.content.ExampleExercisesContent
import dispatch.EventBus
import events.AppEvent
import viewmodel.BaseViewModel

class ExerciseViewModel(exampleContent: ExampleExercisesContent? = null) : BaseViewModel() {

    /**
     * Compose state, so composables that read workout.value redraw when setWorkout replaces it.
     */
    val workout = mutableStateOf(exampleContent)

    fun setWorkout(newWorkout: ExampleExercisesContent?) {
        workout.value = newWorkout
    }
    /**
     * Page count is taken once from the constructor argument, so a null workout or null exercise
     * list gives 0 pages.
     */
    val pagerState = PagerState(
        pageCount
        = exampleContent?.exercises?.size ?: 0,
        cardsPerPage = 5
    )

    fun exerciseClicked(exerciseId: String) {
        EventBus.getInstance().post(AppEvent.ExerciseClicked(exerciseId, null, null))
    }

}
