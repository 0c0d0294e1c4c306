/*
 * Picks the exercise view for a timer controller by its runtime type: TalneRen goes to
 * HoldExerciseView, RepetitionsExerciseState to RepetitionsExerciseView and TalbeNiaState to
 * BreakView. All three get the same animator and completion callback, and the first two also get
 * the BoxScope receiver.
 */
package app.theme

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import animator.SequenceAnimator
import app.repetitions.ui.RepetitionsExerciseState
import app.repetitions.ui.RepetitionsExerciseView
import app.timer.TimerController
import talneRen.TalneRen
import app.sound.HoldExerciseView
import talbenia.TalbeNiaState
import talbenia.BreakView

@Composable
fun BoxScope.renderTimer(
    state: TimerController,
    weltaRioAnimator: SequenceAnimator,
    onComplete: () -> Unit
) {
    // Any other controller type throws IllegalArgumentException naming its class, or "unknown"
    // when it has no simple name.
    when (state) {
        is TalneRen -> {
            HoldExerciseView(this, state, weltaRioAnimator, onComplete)
        }
        is RepetitionsExerciseState -> RepetitionsExerciseView(this, state, weltaRioAnimator, onComplete)
        is TalbeNiaState -> BreakView(state, weltaRioAnimator, onComplete)
        else -> throw IllegalArgumentException(
            "Unknown TimerViewState: ${state::class.simpleName ?: "unknown"}"
        )
    }
}
