/*
 * Tracks the chosen answer to an assessment question and drives its animation. onAnswerSelection
 * ignores the current answer, stores the new one through applySelection, reverses the events if an
 * answer was already chosen, then calls notifySelection and plays the events forward.
 */
package app.assessment.state

import animator.SequenceAnimator
import app.workout.assessment.WorkoutAssessmentAnswer
import app.workout.assessment.WorkoutAssessmentQuestion

public abstract class SharedAssessmentQuestionContentState(content: WorkoutAssessmentQuestion) {
  public abstract val events: SequenceAnimator

  val content: WorkoutAssessmentQuestion

  public abstract val selectedAnswer: WorkoutAssessmentAnswer?

  init {
    this.content = content
  }

  public abstract fun notifySelection(answer: WorkoutAssessmentAnswer): Unit

  public abstract fun applySelection(answer: WorkoutAssessmentAnswer): Unit

  public suspend fun onAnswerSelection(answer: WorkoutAssessmentAnswer) {
    // Choosing the answer that is already selected returns early, so no callback runs and nothing
    // replays.
    if (selectedAnswer == answer) {
      return 
    }
    val previous = selectedAnswer
    applySelection(answer)
    // Read before applySelection, so it sees the earlier answer; reverse plays only when non-null.
    if (previous != null) {
      events.playInverse()
    }
    notifySelection(answer)
    events.play()
  }
}
