/*
 * Builds the ordered step list for a hold exercise and tracks which step is current. Each rep adds
 * a SoundConfig hold step carrying the hold time and the shared sound-enabled state, then possibly
 * a rest step, and currentStep starts at the first entry.
 */
package app.sound

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import animator.SequenceAnimator
import app.transition.FadeTransitionSpecs
import timer.ui.ProgressState
import timer.ui.TimerControlState
import timer.ui.TimerState
import talneRen.HoldExerciseDetails
import talneRen.HoldExerciseActions
import talneRen.HoldExerciseStepProgressState

class StepsState(
    details: HoldExerciseDetails,
    isSoundEnabledBinding: MutableState<Boolean>,
    ) : HoldExerciseStepProgressState() {
    private val soundEnabled: State<Boolean> = isSoundEnabledBinding
    override val stepProvider = SequenceAnimator.createDefault(FadeTransitionSpecs())
    /**
     * Example: totalReps 3 with restTime 10 gives hold, rest, hold, rest, hold, five steps; with
     * restTime 0 only the three holds remain.
     */
    override val steps = buildList<HoldExerciseActions> {
        val total = details.totalReps
        (1..total).forEach { idx ->
            val level = ProgressState(idx, total)
            addAll(buildList {
                add(
                    SoundConfig(
                        level,
                        TimerControlState(details.holdTime),
                        TimerState(),
                        soundEnabled
                    )
                )
                // A rest step follows every rep except the last one
                if (idx != total && details.restTime > 0) {
                    add(HoldExerciseStepStateImpl(level, TimerControlState(details.restTime)))
                }
            })
        }
    }
    /**
     * steps[0] throws when totalReps is below 1, since the list is then empty; as Compose state,
     * assigning currentStep recomposes readers such as StepScreen.
     */
    override var currentStep by mutableStateOf<HoldExerciseActions>(steps[0])
}
