/*
 * Builds the ordered list of steps for a repetitions exercise and holds the current one in Compose
 * state, so readers of currentStep see each new value once it is set. It also provides a default
 * fade sequence animator as the animation scope.
 */
package app.repetitions.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import repetitions.RepetitionsExerciseDetails
import repetitions.StepProgressState
import repetitions.ExerciseRepetitionsTracker
import animator.SequenceAnimator
import app.transition.FadeTransitionSpecs

class RepetitionsExerciseSteps(
    args: RepetitionsExerciseDetails,
    isSoundEnabledBinding: MutableState<Boolean>
) : StepProgressState() {
    val soundEnabled: MutableState<Boolean> = isSoundEnabledBinding
    override val steps = mutableListOf<ExerciseRepetitionsTracker>()

    // The steps are filled before the current step state, which starts at the first step
    init {
        val totalSets = args.totalSets
        (1..totalSets)
            .forEach {
                val repetitions = args.totalReps

                // Each set starts with a repetition step labelled with the rep count followed by
                // x, for example 12x.
                val items = mutableListOf(
                    NoOpTimerController(
                        "${repetitions}x",
                    ) as ExerciseRepetitionsTracker
                )

                run {
                    // The last set gets no rest step, so 3 sets with rest 30 give reps, rest,
                    // reps, rest, reps.
                    if (it == totalSets) return@run
                    val time = args.restTime
                    // A rest time of zero or less adds no rest step to any set.
                    if (time <= 0) return@run
                    NativeTimerController(
                        time,
                        soundEnabled
                    ).let(items::add)
                }

                steps += items
            }
    }

    /**
     * Throws if totalSets is below 1, because the list is then empty and has no first step.
     */
    private val currentStepState = mutableStateOf(steps[0])

    override var currentStep: ExerciseRepetitionsTracker
        get() = currentStepState.value
        set(step) {
            currentStepState.value = step
        }

    private val animation = SequenceAnimator.createDefault(FadeTransitionSpecs())
    override val scope get() = animation
}
