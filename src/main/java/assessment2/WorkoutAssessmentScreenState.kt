/*
 * Holds the assessment screen's UI state. Each content question is wrapped in an
 * AssessmentQuestionState inside a bounded cursor. The pager, well-done and entry-animation state
 * sit alongside two Compose-observable flags. The view reads selectedPage to move the pager and
 * indicator, and reads isLoading to enable or disable the continue button.
 */
package assessment2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.compose.animation.SlideInAnimation
import animator.SequenceAnimator
import exakt.common.BoundedListCursor
import app.ui.assessment.QuestionsPagerState
import app.workout.assessment.WorkoutAssessmentContent
import app.ui.assessment.AssessmentQuestionState
import app.ui.assessment.WellDoneState
import app.assessment.state.SharedAssessmentQuestionContentState
import screenstate.AssessmentScreenState

class WorkoutAssessmentScreenState(content: WorkoutAssessmentContent) : AssessmentScreenState(content) {
    /**
     * The questions are copied into a new ArrayList in content order. The view filters this list
     * back down to AssessmentQuestionState.
     */
    override val questions = BoundedListCursor<SharedAssessmentQuestionContentState>(ArrayList(content.questions.map { questions ->
        AssessmentQuestionState(
            content = questions
        )
    }))

    val insets = QuestionsPagerState()
    val wellDone = WellDoneState(content = content.wellDoneContent)
    val animator = SequenceAnimator.createDefault(SlideInAnimation())

    override val isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts on the first question, at index 0.
     */
    override val selectedPage: MutableState<Int> = mutableStateOf(0)
}
