package app.ui.assessment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import animator.SequenceAnimator
import app.assessment.state.SharedAssessmentQuestionContentState
import app.ui.element.ElementBlockAnimations
import app.workout.assessment.WorkoutAssessmentAnswer
import app.workout.assessment.WorkoutAssessmentQuestion

/**
 * Observable state for the current assessment question.
 */
class AssessmentQuestionState(content: WorkoutAssessmentQuestion) :
	SharedAssessmentQuestionContentState(content) {

	/**
	 * Only the overrides below change these, as the setters are private. Being Compose state,
	 * every reader recomposes on each change.
	 */
	override var selectedAnswer: WorkoutAssessmentAnswer? by mutableStateOf(null)
		private set
	/**
	 * Chips follow pendingAnswer, which is set as soon as a selection is notified. The answer
	 * content follows selectedAnswer, which is set only when applySelection runs.
	 */
	var pendingAnswer: WorkoutAssessmentAnswer? by mutableStateOf(null)
		private set

	override fun notifySelection(selectedAnswer: WorkoutAssessmentAnswer) {
		pendingAnswer = selectedAnswer
	}

	override fun applySelection(selectedAnswer: WorkoutAssessmentAnswer) {
		this.selectedAnswer = selectedAnswer
	}

	/**
	 * A chip counts as selected when it holds the pending answer.
	 */
	fun isChipSelected(answer: WorkoutAssessmentAnswer): Boolean = pendingAnswer == answer

	/**
	 * Animator for the selected answer content.
	 */
	override val events: SequenceAnimator =
			SequenceAnimator.createDefault(ElementBlockAnimations())
}
