/*
 * Moves through a list of hold actions with a cursor, wrapping each switch in a forward then
 * inverse run of the step animator. Both next() and restart() reset the incoming step before it
 * becomes current.
 */
package talneRen

import animator.SequenceAnimator
import exakt.common.collections.toListCursor
import coroutines.CoroutineContexts
import exakt.common.ExaktListCursor

abstract class HoldExerciseStepProgressState() {

    abstract val steps: List<HoldExerciseActions>

    abstract var currentStep: HoldExerciseActions

    abstract val stepProvider: SequenceAnimator

    val exercise: HoldExerciseActions get() = currentStep

    /**
     * Built on first use from steps and moved to its first entry, so steps must be set before
     * next() or restart() runs.
     */
    val cursor: Lazy<ExaktListCursor<HoldExerciseActions>> =
        lazy(LazyThreadSafetyMode.NONE) {
            steps.toListCursor().also {
                it.first()
            }
        }

    suspend fun next() {
        val steps = cursor.value
        if (!steps.hasNext()) {
            return
        }
        val wasRunning = exercise.isRunning()
        val step = steps.next()
        step.reset()
        stepProvider.play()
        CoroutineContexts.runInContext {
            currentStep = steps.current()
        }
        stepProvider.playInverse()

        if (wasRunning) {
            // exercise now reads the new currentStep, so this resumes the step just switched to.
            exercise.play()
        }
    }

    suspend fun restart() {
        stepProvider.play()
        val step = cursor.value.first()
        step.reset()
        currentStep = step
        stepProvider.playInverse()
    }
}
