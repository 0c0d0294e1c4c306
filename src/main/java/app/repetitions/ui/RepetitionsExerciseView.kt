/*
 * Lays out a repetitions exercise in a column: a status icon, a progress slider, the step list and
 * control buttons. Each of these is tied to a phase id of the given animator. Control clicks
 * mostly run as coroutines in a scope bound to the composition, through ExerciseActionLauncher,
 * while Pause is called directly. Done and Skip first check the step cursor. On the last step they
 * may play a success haptic cue and then call onCompleteExercise; otherwise they move the exercise
 * on. Every click is then passed to dispatchTimerAction with the exercise id.
 */
package app.repetitions.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animator.SequenceAnimator
import animator.animatedModifier
import app.timer.dispatchTimerAction
import app.tracking3.Cue
import app.tracking3.HapticCommand
import timer.controls.ExerciseEvent
import repetitions.handleSkipActionContinuation
import exakt.common.ExaktListCursor
import kotlinx.coroutines.launch
import timer.ui.ControlButtons
import timer.ui.SliderProgress
import timer.ui.StatusIcon

@Composable
fun ColumnScope.RepetitionsExerciseView(
    state: RepetitionsExerciseState,
    weltaRioAnimator: SequenceAnimator,
    onCompleteExercise: () -> Unit
) {
    // The scope belongs to the composition, so coroutines launched from these callbacks are
    // cancelled when the view leaves it.
    val scope = rememberCoroutineScope()

    Spacer(modifier = Modifier.height(8.dp))

    StatusIcon(
        modifier = Modifier.animatedModifier(animator = weltaRioAnimator, id = "phase-4"),
        state = state.header
    )
    Spacer(modifier = Modifier.height(16.dp))

    SliderProgress(
        modifier = Modifier.animatedModifier(animator = weltaRioAnimator, id = "phase-3"),
        state = state.progress
    )

    // The weighted spacer takes the leftover height, which pushes the steps and buttons toward the
    // bottom of the column.
    Spacer(modifier = Modifier.weight(1f))

    // When a rest step finishes, state.next runs in the view's scope rather than on the calling
    // frame.
    RepetitionsExerciseScreen(
        modifier = Modifier.animatedModifier(animator = weltaRioAnimator, id = "phase-2"),
        state = state.steps,
        onCompleteRestStep = { scope.launch { state.next() } }
    )

    Spacer(modifier = Modifier.height(40.dp))

    ControlButtons(
        modifier = Modifier.animatedModifier(animator = weltaRioAnimator, id = "phase-1"),
        state = state.status,
        onClick = { action ->
            val launch = ExerciseActionLauncher(scope)
            when (action) {
                ExerciseEvent.Play -> launch { state.play() }
                ExerciseEvent.Reset -> launch { state.restart() }
                // Pause is the only action not wrapped in a launch; it runs synchronously inside
                // the click.
                ExerciseEvent.Pause -> state.pause()
                ExerciseEvent.Done -> {
                    // On the last step the exercise is finished instead of advancing
                    if (!(state.exerciseHolder.cursor.value as ExaktListCursor<*>).hasNext()) {
                        // The success cue is a haptic command, yet it plays only when the sound
                        // setting is on.
                        if (state.isSoundEnabled) {
                            state.hardwareManager.handle(
                                HapticCommand.PlaybackCommand.Play(
                                    Cue.SuccessCue
                                )
                            )
                        }
                        onCompleteExercise()
                    } else {
                        // Otherwise the step completion runs as its own coroutine, and the click
                        // returns at once.
                        launch { CompleteStepCoroutine(state) }
                    }
                }
                ExerciseEvent.Skip -> {
                    // Same check as Done: the cast expects the holder's cursor value to be an
                    // ExaktListCursor, and hasNext is false only at the last index.
                    if (!(state.exerciseHolder.cursor.value as ExaktListCursor<*>).hasNext()) {
                        if (state.isSoundEnabled) {
                            state.hardwareManager.handle(
                                HapticCommand.PlaybackCommand.Play(
                                    Cue.SuccessCue
                                )
                            )
                        }
                        onCompleteExercise()
                    } else {
                        // Unlike Done, a skip that is not on the last step runs the state's skip
                        // continuation.
                        launch { state.handleSkipActionContinuation() }
                    }
                }
            }
            dispatchTimerAction(state.details.exerciseId, action)
        }
    )
}
