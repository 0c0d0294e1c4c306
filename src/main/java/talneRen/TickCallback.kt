/*
 * Tick listener that calls onComplete on each tick after the owner's stepHolder reports finished;
 * the elapsed value is ignored.
 */
package talneRen

import app.sound.HoldExerciseStepStateImpl

class TickCallback(
    private val owner: HoldExerciseStepStateImpl,
    private val onComplete: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(elapsed: Int) {
        if (owner.stepHolder.isFinished()) {
            onComplete()
        }
    }
}
