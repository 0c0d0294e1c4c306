package app.sound

import app.session.AppSupport
import talneRen.HoldExerciseActions
import timer.BaseTimer
import timer.TimerState
import timer.ui.ProgressState
import timer.ui.TimerControlState

/**
 * Adapts a progress holder and a timer control to HoldExerciseActions, and the timer property
 * exposes stepHolder itself.
 */
class HoldExerciseStepStateImpl(
    val timerHolder: ProgressState,
    val stepHolder: TimerControlState,
) : HoldExerciseActions {
    override val timer: TimerControlState
        get() = stepHolder

    override suspend fun awaitNext() {
        // Suspends until the stepHolder controller reports completion.
        stepHolder.controller().waitForCompletion()
    }

    override fun isPaused(): Boolean {
        return stepHolder.controller().isActive()
    }

    // Pauses the underlying native timer.
    override fun start() {
        (stepHolder.controller().timer.value as BaseTimer).let {
            // The cast above throws ClassCastException when the controller's timer is not a
            // BaseTimer.
            AppSupport.graph.logger.logError("NativeTimer", "pause")
            it.updateState(TimerState.PAUSED)
            it.stop()
        }
    }

    override fun reset() {
        stepHolder.reset()
    }
}
