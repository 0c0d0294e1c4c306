/*
 * Holds and loads the content for the exercise details screen.
 */
package exercisedetails.workout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import exakt.mobile.shared.domain.date.LocalDate
import app.session.AppSupport
import kotlinx.coroutines.launch
import app.workoutdetails.GetWorkoutExerciseDetailsContentContext
import app.workoutdetails.WorkoutExerciseDetailsContent
import workoutdetails.getWorkoutExerciseDetailsContent

class WorkoutExerciseDetailsViewModel(
    val exerciseId: String,
    workoutRoutineId: String?,
    date: LocalDate?,
) : ViewModel() {
    /**
     * Starts null; the screen reads it as Compose state, so assigning the loaded result triggers
     * recomposition.
     */
    val content: MutableState<WorkoutExerciseDetailsContent?> = mutableStateOf(null)

    init {
        val loadContent: suspend () -> WorkoutExerciseDetailsContent? = {
            getWorkoutExerciseDetailsContent(
                GetWorkoutExerciseDetailsContentContext(),
                exerciseId,
                workoutRoutineId,
                date,
            )
        }
        // Loading starts once, at construction, in viewModelScope, so it is cancelled if the
        // ViewModel is cleared before it finishes.
        viewModelScope.launch {
            content.value = loadContent()
        }
    }
}
