/*
 * Adapts a TimerControlState to HoldExerciseActions by forwarding every action to stepHolder,
 * which is also exposed as timer; timerHolder is not used here and is only read by views.
 */
package app.sound

import app.session.AppSupport
import talneRen.HoldExerciseActions
import timer.ui.ProgressState
import timer.ui.TimerControlState

class HoldExerciseStepStateImpl(
    val timerHolder: ProgressState,
    val stepHolder: TimerControlState,
) : HoldExerciseActions {
    override val timer: TimerControlState
        get() = stepHolder

    override suspend fun awaitNext() {
        // Runs the rest and suspends until it is done.
        stepHolder.start()
        stepHolder.waitForCompletion()
    }

    override fun isRunning(): Boolean {
        // Running means the step timer is active; timerHolder is not consulted.
        return stepHolder.isActive()
    }

    // Pauses the underlying native timer.
    override fun start() {
        AppSupport.graph.logger.logError("NativeTimer", "pause")
        stepHolder.pause()
    }

    override fun reset() {
        stepHolder.reset()
    }
}
