package animator

import animator.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

/**
 * Steps are driven by one Boolean flag per step. A flag set to true means that step is at its end
 * state.
 */
class SequenceAnimator(val animation: AnimationSpec) : AnimationSpec() {

    /**
     * create and rememberAnimator fill this with steps.size + 1 flags. The last one never belongs
     * to a step.
     */
    val stepStates = mutableListOf<MutableState<Boolean>>()
    val skipDelays = mutableStateOf(false)

    /**
     * Only animateInverse sets and clears this, so it stays false during a forward run.
     */
    val running = mutableStateOf(false)
    override suspend fun play() {
        animate(0, animation.steps.size - 1)
    }

    suspend fun playInverse() {
        animateInverse(animation.steps.size - 1, 0)
    }

    /**
     * Once any step is shown, skipDelays makes the backward run collapse to the start with no
     * waiting.
     */
    override suspend fun handleInput() {
        if(stepStates.any { it.value }) {
            skipDelays.value = true
            animateBackward()
        }
    }

    /**
     * Animate the steps with indices from start to end in ascending order.
     */
    suspend fun animate(start: Int, end: Int) {
        // The loop is sequential, so each delay counts from when the previous flag was set, not
        // from the start.
        animation.steps.forEachIndexed { index, step ->
            if (index in start..end) {
                delay(computeDelay(index, step.sequence, false))
                stepStates[index].value = true
                if(index == end) {
                    // Waiting out the last step's duration makes the call return only after that
                    // step has finished.
                    delay(step.duration)
                }
            }
        }
    }

    /**
     * start is the higher index and end is the lower one, e.g. (size - 1, 0). With start < end,
     * nothing runs.
     */
    suspend fun animateInverse(start: Int, end: Int) {
        running.value = true
        try {
        // steps are animated from the highest index down, so the delay is computed from the start delay of the following step
        animation.steps.indices.reversed().forEach { index ->
            if (index in end..start) {
                val step = animation.steps[index]
                // The last step has no following step, so Immediate is used there. That keeps
                // computeDelay from reading past the end.
                val nextStartDelay =
                    if (index + 1 > animation.steps.size - 1) StartDelay.Immediate else animation.steps[index + 1].sequence

                // While skipping, both the gaps and the final duration become 0.
                val delayTime = if(skipDelays.value) 0L else computeDelay(index, nextStartDelay, true)
                delay(delayTime)
                stepStates[index].value = false
                if(index == end) {
                    val duration = if(skipDelays.value) 0L else step.duration
                    delay(duration)
                }
            }
        }
        } finally {
            running.value = false
        }
    }

    suspend fun animateForward() {
        animate(0, animation.steps.size - 1)
    }

    suspend fun animateBackward() {
        animateInverse(animation.steps.size - 1, 0)
    }

    /**
     * Forward runs pass the step's own StartDelay. Inverse runs pass the StartDelay of the
     * following step. An inverse ImmediateWithDelay reads steps[index + 1] unchecked, so it must
     * not be passed for the last index.
     */
    fun computeDelay(index: Int, startDelay: StartDelay, inverse: Boolean): Long {
        val maxIndex = animation.steps.size - 1
        return when (startDelay) {
            StartDelay.Immediate -> {
                // normal sequence direction
                if (!inverse) {
                    0
                } else {
                    // inverse direction
                    if (index + 1 <= maxIndex) {
                        // Example: if the next duration is 300 and this one is 100, the wait is
                        // 200. A negative result makes delay return at once.
                        animation.steps[index + 1].duration - animation.steps[index].duration
                    } else {
                        0
                    }
                }
            }

            StartDelay.AfterPrevious -> {
                // normal sequence direction
                if (!inverse) {
                    if (index == 0) {
                        0
                    } else {
                        // Waits for the previous step to finish, since its flag was set one
                        // duration ago.
                        animation.steps[index - 1].duration
                    }
                } else {
                    // inverse direction
                    if (index == maxIndex) {
                        0
                    } else {
                        animation.steps[index + 1].duration
                    }
                }
            }

            is StartDelay.ImmediateWithDelay -> {
                // normal sequence direction
                if (!inverse) {
                    startDelay.delay
                } else {
                    // inverse direction
                    animation.steps[index + 1].duration + startDelay.delay - animation.steps[index].duration
                }
            }

            is StartDelay.AfterPreviousWithDelay -> {
                // normal sequence direction
                if (!inverse) {
                    // Same waits as AfterPrevious, plus the extra delay.
                    if (index == 0) {
                        startDelay.delay
                    } else {
                        animation.steps[index - 1].duration + startDelay.delay
                    }
                } else {
                    // inverse direction
                    if (index == maxIndex) {
                        0
                    } else {
                        animation.steps[index + 1].duration + startDelay.delay
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Create a SequenceAnimator for the given animation with the given starting point.
         */
        fun create(
            animation: AnimationSpec,
            animationStartingPoint: SequencePosition
        ): SequenceAnimator {
            val sequence = SequenceAnimator(animation)

            val stepCount = animation.steps.size
            val flagCount = computeStepCount(animationStartingPoint, stepCount)

            // Example: 3 steps with End gives flagCount 3, so flags 0 to 2 are true and slot 3 is
            // false.
            sequence.stepStates.addAll((0..stepCount).map { mutableStateOf(it < flagCount) })
            // step selector and running-state provider; the instances are not kept
            SelectedIndexFunction(sequence)
            return sequence
        }

        /**
         * Create a SequenceAnimator for the given animation, starting at the beginning.
         */
        fun createDefault(animation: AnimationSpec): SequenceAnimator {
            return create(animation, SequencePosition.Beginning)
        }

        /** The form that starts at the beginning, as the nav bar's callers write it. */
        fun create(animation: AnimationSpec): SequenceAnimator = createDefault(animation)

        @Composable
        fun rememberAnimator(animation: AnimationSpec): SequenceAnimator {
            // A new animator is built on each composition, but the flag states themselves are
            // remembered.
            val sequence = SequenceAnimator(animation)
            val stepCount = animation.steps.size
            val flagCount = computeStepCount(SequencePosition.Beginning, stepCount)

            // remember is keyed by call position, so the step count must stay the same across
            // recompositions.
            sequence.stepStates.addAll((0..stepCount).map { index -> remember { mutableStateOf(index < flagCount) } })
            // step selector and running-state provider; the instances are not kept
            SelectedIndexFunction(sequence)
            return sequence
        }
    }
}
