/*
 * Bundles the repetitions exercise's UI state: a header label from the instructions, a status
 * control starting at Done, a slider sized by the set count, and the step list. The shared base
 * class reaches these through three overridden getters.
 */
package app.repetitions.ui

import androidx.compose.runtime.MutableState
import timer.ui.ControlState
import timer.ui.LabelState
import timer.ui.SliderState
import timer.controls.ExerciseEvent
import repetitions.RepetitionsExerciseDetails
import repetitions.SharedRepetitionsExerciseState

class RepetitionsExerciseState(
    args: RepetitionsExerciseDetails,
    isSoundEnabledBinding: MutableState<Boolean>
) : SharedRepetitionsExerciseState(args) {
    /**
     * A getter, so it reads the caller's binding on each access even though soundEnabled is
     * declared below it.
     */
    val isSoundEnabled get() = soundEnabled.value
    /**
     * Missing instructions give an empty header label rather than null.
     */
    val header = LabelState(args.instructions.orEmpty())
    val status = ControlState(ExerciseEvent.Done)
    val progress = SliderState(args.totalSets)
    private val soundEnabled: MutableState<Boolean> = isSoundEnabledBinding
    val steps = RepetitionsExerciseSteps(args, isSoundEnabledBinding)
    override val stateController: ControlState get() = status
    override val exerciseHolder: RepetitionsExerciseSteps get() = steps
    override val progression: SliderState get() = progress
}
