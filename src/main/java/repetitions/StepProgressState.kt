/*
 * Moves through an ordered list of repetition trackers with a shared list cursor, and wraps every
 * step change between the animator's play and playInverse calls.
 */
package repetitions

import animator.SequenceAnimator
import coroutines.runSuspending
import exakt.common.collections.toListCursor

abstract class StepProgressState {
    abstract val scope: SequenceAnimator
    abstract val steps: List<ExerciseRepetitionsTracker>
    abstract var currentStep: ExerciseRepetitionsTracker

    /**
     * Created on first access without locking, then first() is called on it.
     */
    val cursor = lazy(mode = LazyThreadSafetyMode.NONE) {
        steps.toListCursor().also { it.first() }
    }

    suspend fun next() {
        // On the last step nothing happens, so no animation plays.
        if (cursor.value.hasNext()) {
            cursor.value.next().reset()
            scope.play()
            runSuspending {
                currentStep = cursor.value.current()
            }
            scope.playInverse()
        }
    }

    suspend fun restart() {
        scope.play()
        // The first step is taken before the current one is reset
        val firstStep = cursor.value.first()
        currentStep.reset()
        currentStep = firstStep
        scope.playInverse()
    }
}
