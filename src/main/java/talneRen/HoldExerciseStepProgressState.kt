package talneRen

import animator.SequenceAnimator
import app.promo2.InteropUtils
import exakt.common.collections.toListCursor
import coroutines.CoroutineContexts
import exakt.common.ExaktListCursor

abstract class HoldExerciseStepProgressState() {

    abstract fun getSteps(): List<HoldExerciseActions>

    abstract fun getExercise(): HoldExerciseActions

    abstract fun getClock(): SequenceAnimator

    abstract fun applyStep(step: HoldExerciseActions)

    val lazyHolder: Lazy<ExaktListCursor<HoldExerciseActions>> =
        InteropUtils.createUnsafeLazy {
            // The cursor is moved to the first step on first access, so next() then advances from
            // there. The lazy is unsynchronized.
            getSteps().toListCursor().also {
                it.first()
            }
        }

    suspend fun next() {
        val steps = lazyHolder.value
        // At the last step, next() does nothing.
        if (!steps.hasNext()) {
            return
        }
        // Read before advancing, so the outgoing step's state decides whether play() is called
        // afterwards.
        val wasPaused = getExercise().isPaused()
        val step = steps.next()
        step.reset()
        getClock().play()
        CoroutineContexts.runInContext {
            applyStep(steps.current())
        }
        getClock().playInverse()

        if (wasPaused) {
            getExercise().play()
        }
    }

    suspend fun restart() {
        getClock().play()
        // Rewinds the shared cursor, so later next() calls start again from the first step.
        val step = lazyHolder.value.first()
        step.reset()
        applyStep(step)
        getClock().playInverse()
    }
}
