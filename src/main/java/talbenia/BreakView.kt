package talbenia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animator.SequenceAnimator
import animator.animatedModifier
import app.session.AppSupport
import app.ui.label.Label
import app.ui.label.LabelStyle
import timer.NativeTimer
import timer.TimerStatus
import timer.ui.TimerContainer
import timer.ui.TimerControls
import timer.ui.TimerState
import weltaRio.talbeNia.BreakTickHandler
import weltaRio.talbeNia.BreakTimerControlsAction
import timer.controls.ExerciseEvent

@Composable
fun BreakView(
    state: TalbeNiaState,
    weltaRioAnimator: SequenceAnimator,
    onCompleteBreak: () -> Unit
) {
    val scope = rememberCoroutineScope();
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        TimerContainer(
            modifier = Modifier.animatedModifier(weltaRioAnimator, "phase-2"),
            state = state.animator,
            callback = BreakTickHandler(state, onCompleteBreak)
        ) {
            Label(state = state.timer, style = LabelStyle.defaults())
        }
        Spacer(Modifier.height(40.dp))
        TimerControls.ControlButtons(
            Modifier.animatedModifier(weltaRioAnimator, "phase-1"),
            state = state.actions,
        ) {
            // Launches run in the composition's scope, so a pending skip is cancelled once this
            // view leaves composition.
            val launchMe = BreakViewLauncher(scope)
            when (it) {
                ExerciseEvent.Reset -> state.reset()
                // Only Skip runs as a coroutine; the other actions run synchronously inside the
                // click handler.
                ExerciseEvent.Skip -> launchMe(
                    BreakTimerControlsAction.Skip(state)
                )

                // Pausing a break also ends it through onCompleteBreak, after the timer is
                // stopped.
                ExerciseEvent.Pause -> {
                    val timerState: TimerState = state.animator;
                    // Throws ClassCastException if the holder has any timer other than a
                    // NativeTimer.
                    val animator: NativeTimer =
                        timerState.timerHolder.value as NativeTimer;
                    AppSupport.graph.logger.logError("NativeTimer", "pause")
                    animator.updateState(TimerStatus.PAUSED)
                    animator.stop()
                    onCompleteBreak()
                }

                ExerciseEvent.Play -> state.start()
                // Reaching this branch means the controls were built with a Done button, which
                // this view does not expect.
                ExerciseEvent.Done -> throw IllegalStateException("Done button is never shown in BreakTimer")
            }
        }
    }
}
