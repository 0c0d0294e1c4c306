package screenstate

import androidx.compose.runtime.MutableState
import app.assessment.WorkoutSummaryInput
import app.assessment.state.SharedAssessmentQuestionContentState
import app.navigation.navigator
import app.navigation2.NavigationEvent
import app.workout.assessment.WorkoutAssessmentAnswer
import app.workout.assessment.WorkoutAssessmentContent
import exakt.common.BoundedListCursor
import exakt.mobile.shared.domain.routines.parseRoutineId

/**
 * The questions after a prevention workout, one page each. Continue moves on once the page is
 * answered; after the last page the answers go on to the workout summary. Back returns to the
 * page before, or leaves from the first.
 */
abstract class AssessmentScreenState(val content: WorkoutAssessmentContent) {
    abstract val questions: BoundedListCursor<SharedAssessmentQuestionContentState>
    abstract val selectedPage: MutableState<Int>
    abstract val isLoading: MutableState<Boolean>

    suspend fun onContinue() {
        if (questions.current().selectedAnswer == null || isLoading.value) return
        if (questions.hasNext()) {
            questions.next()
            selectedPage.value = questions.position
            return
        }
        val answers = questions.items.mapNotNull { it.selectedAnswer }
        val effort = answers.filterIsInstance<WorkoutAssessmentAnswer.EffortLevelAnswer>().firstOrNull() ?: return
        val technique = answers.filterIsInstance<WorkoutAssessmentAnswer.TechniqueLevelAnswer>().firstOrNull() ?: return
        isLoading.value = true
        navigator().navigate(
            NavigationEvent.WorkoutSummary(
                content.routineId.parseRoutineId(),
                WorkoutSummaryInput(technique.reportedTechniqueControl, effort.reportedEffortLevel),
            ),
        )
    }

    suspend fun onBack() {
        if (questions.hasPrevious()) {
            questions.previous()
            selectedPage.value = questions.position
        } else {
            navigator().navigateBack()
        }
    }
}
