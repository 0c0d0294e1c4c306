/*
 * Holds the state of a sound-enabled hold exercise: an instruction label, a one-step slider, a
 * StepsState timer built from the same details and sound binding, and controls that start at Play.
 */
package app.sound

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import timer.ui.LabelState
import timer.ui.SliderState
import timer.ui.ControlState
import talneRen.HoldExerciseDetails
import talneRen.SharedTalneRen
import timer.controls.ExerciseEvent

class PlaySoundStep(
    details: HoldExerciseDetails,
    isSoundEnabledBinding: MutableState<Boolean>,
    ) : SharedTalneRen(details) {
    /**
     * Only read here; the mutable binding itself is handed on to StepsState.
     */
    private val soundEnabled: State<Boolean> = isSoundEnabledBinding
    val content =
        LabelState(details.instructions ?: "")
    val stepProvider = SliderState(1)
    override val workoutTimer = StepsState(details, isSoundEnabledBinding)
    override val timerControls = ControlState(ExerciseEvent.Play)

    /**
     * Reads the binding on each access, so writes through the MutableState show up here.
     */
    val isSoundEnabled: Boolean get() = soundEnabled.value
}
