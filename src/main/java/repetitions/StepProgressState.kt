package repetitions

import animator.SequenceAnimator
import coroutines.runSuspending
import exakt.common.collections.toListCursor

abstract class StepProgressState {
    abstract fun scope(): SequenceAnimator
    abstract fun steps(): List<ExerciseRepetitionsTracker>
    abstract fun currentStep(): ExerciseRepetitionsTracker
    abstract fun setCurrentStep(step: ExerciseRepetitionsTracker)

    /**
     * Built once on first use and positioned on the first step; NONE assumes single-threaded
     * access.
     */
    private val exerciseLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        steps().toListCursor().also { it.first() }
    }

    suspend fun next() {
        if (exerciseLazy.value.hasNext()) {
            // The new step is reset before becoming current; on the last step nothing happens.
            exerciseLazy.value.next().reset()
            scope().play()
            runSuspending {
                setCurrentStep(exerciseLazy.value.current())
            }
            scope().playInverse()
        }
    }

    suspend fun restart() {
        scope().play()
        // The first step is taken before the current one is reset
        val firstStep = exerciseLazy.value.first()
        currentStep().reset()
        setCurrentStep(firstStep)
        scope().playInverse()
    }
}
