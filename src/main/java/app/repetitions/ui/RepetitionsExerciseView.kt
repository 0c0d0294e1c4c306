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
import app.tracking3.PlaybackCommand
import controls.DayEntry
import exakt.common.ExaktListCursor
import kotlinx.coroutines.launch
import timer.ui.ControlButtons
import timer.ui.SliderProgress
import timer.ui.StatusIconLayout

/**
 * Lays out header, progress, steps and controls in a column. Each animated part has its own phase
 * key so the flow animator can stage them separately.
 */
@Composable
fun ColumnScope.RepetitionsExerciseView(
    state: RepetitionsExerciseState,
    weltaRioAnimator: SequenceAnimator,
    onCompleteExercise: () -> Unit
) {
    val scope = rememberCoroutineScope()

    Spacer(modifier = Modifier.height(8.dp))

    StatusIconLayout(
        modifier = Modifier.animatedModifier(animator = weltaRioAnimator, displayKey = "phase-4"),
        state = state.header
    )
    Spacer(modifier = Modifier.height(16.dp))

    SliderProgress(
        modifier = Modifier.animatedModifier(animator = weltaRioAnimator, displayKey = "phase-3"),
        state = state.progress
    )

    // A weighted spacer takes the free height, which pushes the steps and controls to the bottom.
    Spacer(modifier = Modifier.weight(1f))

    RepetitionsExerciseScreen(
        modifier = Modifier.animatedModifier(animator = weltaRioAnimator, displayKey = "phase-2"),
        state = state.steps,
        onExit = { scope.launch { state.exitExercise() } }
    )

    Spacer(modifier = Modifier.height(40.dp))

    ControlButtons(
        modifier = Modifier.animatedModifier(animator = weltaRioAnimator, displayKey = "phase-1"),
        model = state.status,
        onAction = { action ->
            val launch = ExerciseActionLauncher(scope)
            when (action) {
                DayEntry.PLAY -> launch { state.start() }
                DayEntry.PLAY_STEP -> launch { state.togglePause() }
                // Pause runs directly on the click, while the other actions start coroutines.
                DayEntry.PAUSE -> state.pause()
                // The cursor value must be an ExaktListCursor or the cast throws. On the last
                // step, DONE finishes the exercise.
                DayEntry.DONE -> {
                    // On the last step the exercise is finished instead of advancing
                    if (!(state.exerciseHolder.cursor.value as ExaktListCursor<*>).hasNext()) {
                        // The success cue plays only when sound is enabled. onCompleteExercise
                        // runs either way.
                        if (state.isSoundEnabled()) {
                            state.hardwareManager.send(
                                PlaybackCommand.Sound.Play(
                                    Cue.SuccessCue
                                )
                            )
                        }
                        onCompleteExercise()
                    } else {
                        launch { state.completeStep() }
                    }
                }
                DayEntry.COMPLETE -> {
                    // Same last-step check as DONE, but a middle step goes through handleDone
                    // instead of completeStep.
                    if (!(state.exerciseHolder.cursor.value as ExaktListCursor<*>).hasNext()) {
                        if (state.isSoundEnabled()) {
                            state.hardwareManager.send(
                                PlaybackCommand.Sound.Play(
                                    Cue.SuccessCue
                                )
                            )
                        }
                        onCompleteExercise()
                    } else {
                        launch { state.handleDone() }
                    }
                }
            }
            dispatchTimerAction(state.exercise.trackingInfo, action)
        }
    )
}
