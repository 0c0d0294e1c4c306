/*
 * Lays out a hold exercise as a column: status icon, slider progress, step screen and control
 * buttons, each tied to its own phase of a shared SequenceAnimator. When a step completes, the
 * view advances to the next step and plays it if the cursor has one. Otherwise it plays a success
 * cue when sound is enabled and reports the exercise finished. Control events are mapped to state
 * actions, with suspend ones launched in the composition's coroutine scope, and each event is then
 * also passed to dispatchTimerAction with the exercise id.
 */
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
import talneRen.onTimerControlsAction
import androidx.compose.ui.unit.times
import talneRen.timerControlsResumeAction
import timer.ui.ControlButtons
import timer.ui.StatusIcon
import timer.ui.SliderProgress
import timer.controls.ExerciseEvent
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
        state = state.content
    )
    Spacer(modifier = Modifier.height(ScreenScale.heightScale() * 16.dp))
    SliderProgress(
        modifier = animatedModifier(Modifier, weltaRioAnimator, "phase-3"),
        state = state.stepProvider
    )
    // The weighted spacer takes all leftover height, which pushes the step screen and the controls
    // to the bottom.
    Spacer(modifier = Modifier.weight(1f))
    StepScreen(
        modifier = animatedModifier(Modifier, weltaRioAnimator, "phase-2"),
        state = state.workoutTimer,
        onCompleteStep = {
            scope.launch {
                when {
                    // hasNext is read from the cursor's current value when the callback runs, not
                    // when the view was composed.
                    state.workoutTimer.cursor.value.hasNext() -> {
                        // next must come before play so that the newly selected step is the one
                        // played.
                        state.next()
                        state.play()
                    }

                    else -> {
                        if (state.isSoundEnabled) {
                            state.hardwareManager.handle(HapticCommand.PlaybackCommand.Play(Cue.SuccessCue))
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
        state = state.timerControls
    ) { action ->
        val scope = HoldExerciseLauncher(scope)
        when (action) {
            ExerciseEvent.Reset -> scope({ state.onTimerControlsAction() })
            ExerciseEvent.Play -> scope({ state.timerControlsResumeAction() })
            // Called directly because this lambda is not a suspend context, so pause must be a
            // plain function.
            ExerciseEvent.Pause -> state.pause()
            // Skip mirrors the completion branch above: it moves on if a step remains and finishes
            // the exercise otherwise.
            ExerciseEvent.Skip -> when {
                state.workoutTimer.cursor.value.hasNext() -> {
                    scope({ state.handleSkipAction() })
                }

                else -> {
                    if (state.isSoundEnabled) {
                        state.hardwareManager.handle(HapticCommand.PlaybackCommand.Play(Cue.SuccessCue))
                    }
                    onCompleteExercise()
                }
            }

            // error throws IllegalStateException, so a Done event would abort the callback before
            // dispatch.
            ExerciseEvent.Done -> error("Done button is never shown in Hold Exercise")
        }
        // Runs after every handled action except Done; launched actions may still be running when
        // this is called.
        dispatchTimerAction(state.details.exerciseId, action)
    }
}
