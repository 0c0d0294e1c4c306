/*
 * Adapts timer, timer-control and progress states into a hold-exercise step state, passing 0 to
 * its base.
 */
package app.sound

import androidx.compose.runtime.State
import timer.ui.ProgressState
import timer.ui.TimerControlState
import timer.ui.TimerState
import talneRen.HoldExerciseStepState

class SoundConfig(
    val progressState: ProgressState,
    override val timer: TimerControlState,
    override val timerState: TimerState,
    val isSoundEnabledBinding: State<Boolean>,
) : HoldExerciseStepState(0) {
    /**
     * Reads the binding on each access instead of storing a copy, so the flag follows later
     * changes to the state.
     */
    override val isSoundEnabled: Boolean
        get() = isSoundEnabledBinding.value
}
