/*
 * Lays out the break screen as a column: a timer showing the label, a 40 dp gap, then control
 * buttons. The timer and the buttons are each tied to a named phase of weltaRioAnimator. Button
 * events map to calls on state. Skip runs its action in this composition's coroutine scope, and
 * Pause also ends the break through onCompleteBreak.
 */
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
import timer.ui.TimerContainer
import timer.ui.ControlButtons
import weltaRio.talbeNia.BreakTickHandler
import weltaRio.talbeNia.BreakTimerControlsAction
import timer.controls.ExerciseEvent

@Composable
fun BreakView(
    state: TalbeNiaState,
    weltaRioAnimator: SequenceAnimator,
    onCompleteBreak: () -> Unit
) {
    // Jobs launched here are cancelled when BreakView leaves the composition.
    val scope = rememberCoroutineScope();
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The timer runs on state.animator, and each tick goes to BreakTickHandler, which is also
        // given onCompleteBreak.
        TimerContainer(
            modifier = Modifier.animatedModifier(weltaRioAnimator, "phase-2"),
            timerState = state.animator,
            onTick = BreakTickHandler(state, onCompleteBreak)
        ) {
            Label(state = state.timer, style = LabelStyle.defaults())
        }
        Spacer(Modifier.height(40.dp))
        ControlButtons(
            Modifier.animatedModifier(weltaRioAnimator, "phase-1"),
            state = state.actions,
        ) {
            // A new launcher is made for each event; it only wraps scope.
            val launchMe = BreakViewLauncher(scope)
            when (it) {
                ExerciseEvent.Reset -> state.reset()
                // The Skip action is a suspend function, so it is launched rather than called
                // inside the click callback.
                ExerciseEvent.Skip -> launchMe(
                    BreakTimerControlsAction(state)
                )

                // Pausing ends the break, so the timer is stopped before onCompleteBreak runs.
                ExerciseEvent.Pause -> {
                    state.pause()
                    onCompleteBreak()
                }

                ExerciseEvent.Play -> state.start()
                // Reaching this branch throws out of the click handler.
                ExerciseEvent.Done -> throw IllegalStateException("Done button is never shown in BreakTimer")
            }
        }
    }
}
