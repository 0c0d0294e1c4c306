/*
 * Holds the summary screen's state. On creation it starts one coroutine in the view model scope
 * that loads the content and wraps it in the matching screen state class. The result is published
 * through a Compose state that starts as null.
 */
package mb

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import animator.SequenceAnimator
import app.compose.animation.SlideInAnimation
import app.summary3.SharedWorkoutSummaryScreenState
import app.workoutsummary.WorkoutSummaryState
import app.assessment.WorkoutSummaryInput as ReportedAssessmentAnswer
import kotlinx.coroutines.launch

class WorkoutSummaryScreenViewModel(
    routineId: String,
    reportedAssessmentAnswer: ReportedAssessmentAnswer
) : ViewModel() {
    
    private val content: WorkoutSummaryContentReference =
        WorkoutSummaryContentReference()
    val uiState: MutableState<SharedWorkoutSummaryScreenState?> = mutableStateOf(null)
    
    init {
        // A single animator is created before loading and handed to whichever state is built.
        val animator = SequenceAnimator.createDefault(SlideInAnimation())
        // If the view model is cleared first, this load is cancelled along with viewModelScope.
        viewModelScope.launch {
            // The local name shadows the loader field, but the right side still refers to the
            // field because a local is not in scope in its own initializer.
            val content = content.invoke(routineId, reportedAssessmentAnswer)
            // NoLevels maps to ErrorState and WithLevels to LoadedState; the when needs no else
            // because the state type is sealed.
            val shared = when(content) {
                is WorkoutSummaryState.NoLevels -> {
                    ErrorState(content, animator)
                }
                is WorkoutSummaryState.WithLevels -> {
                    LoadedState(content, animator)
                }
            }
            // Until this assignment runs, the screen draws nothing.
            uiState.value = shared
        }
    }
}
