package app.sound

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tracking3.Cue
import app.tracking3.HapticCommand
import app.timer.dispatchTimerAction
import animator.animatedModifier
import animator.SequenceAnimator
import talneRen.handleSkipAction
import talneRen.timerControlsAction
import talneRen.timerControlsResumeAction
import timer.ui.ControlButtons
import timer.ui.StatusIcon
import timer.ui.SliderProgress
import controls.TimerAction
import kotlinx.coroutines.launch
import ui.components.ScreenScale

/**
 * Hold exercise content with status, progress, step screen and control buttons.
 */
@Composable
fun ColumnScope.holdExerciseView(
    state: PlaySoundStep,
    weltaRioAnimator: SequenceAnimator,
    onCompleteExercise: () -> Unit
) {
    val scope = rememberCoroutineScope()
    Spacer(modifier = Modifier.height(ScreenScale.heightScale() * 8.dp))
    StatusIcon(
        modifier = animatedModifier(Modifier, weltaRioAnimator, "phase-4"),
        content = state.content
    )
    Spacer(modifier = Modifier.height(ScreenScale.heightScale() * 16.dp))
    SliderProgress(
        modifier = animatedModifier(Modifier, weltaRioAnimator, "phase-3"),
        stepsState = state.stepProvider
    )
    // This weighted spacer takes all remaining height, which pushes the step screen and controls
    // toward the bottom.
    Spacer(modifier = Modifier.weight(1f))
    StepScreen(
        modifier = animatedModifier(Modifier, weltaRioAnimator, "phase-2"),
        stepsState = state.stepsState,
        onStepUpdate = {
            scope.launch {
                // The exercise ends only when the cursor has no next step and the timer has
                // finished. Otherwise this waits for the current step to complete.
                when {
                    state.stepsState.cursor.value.hasNext() ||
                        !state.stepsState.exercise.timer.controller().timer.value.isFinished() -> {
                        state.waitForCompletion()
                    }

                    else -> {
                        // The success cue plays only when sound is enabled, and it always plays
                        // before onCompleteExercise. The NEXT branch below follows the same order.
                        if (state.isSoundEnabled()) {
                            state.tracker.track(HapticCommand.PlaybackCommand.Play(Cue.SuccessCue.instance))
                        }
                        onCompleteExercise()
                    }
                }
            }
        }
    )
    Spacer(modifier = Modifier.height(ScreenScale.heightScale() * 40.dp))
    ControlButtons(
        modifier = animatedModifier(Modifier, weltaRioAnimator, "phase-1"),
        state = state.playAction
    ) { action ->
        val scope = HoldExerciseLauncher(scope)
        when (action) {
            TimerAction.PLAY -> scope({ timerControlsAction(state) })
            TimerAction.PAUSE -> scope({ timerControlsResumeAction(state) })
            TimerAction.RESUME -> state.start()
            TimerAction.NEXT -> when {
                // NEXT on the last step completes the exercise directly instead of skipping.
                state.stepsState.cursor.value.hasNext() -> {
                    scope({ handleSkipAction(state) })
                }

                else -> {
                    if (state.isSoundEnabled()) {
                        state.tracker.track(HapticCommand.PlaybackCommand.Play(Cue.SuccessCue.instance))
                    }
                    onCompleteExercise()
                }
            }

            TimerAction.DONE -> error("Done button is never shown in Hold Exercise")
        }
        // Every action except DONE gets logged. Launched blocks may still be running when this
        // line records the action.
        dispatchTimerAction(state.session.actionLog, action)
    }
}
