package app.repetitions.ui

import androidx.compose.runtime.m1_2
import app.session.AppSupport
import app.tracking3.CommandHandler
import repetitions.ExerciseRepetitionsTracker
import repetitions.SharedRepetitionsExerciseState
import timer.BaseTimer
import timer.ScheduleContext
import timer.ui.TimerControlState

class NativeTimerController(
    duration: Int,
    private val isSoundEnabledBinding: m1_2<Boolean>,
) : ExerciseRepetitionsTracker {
    /**
     * The handler is taken from the app graph once, when the controller is built.
     */
    val hardwareManager: CommandHandler = AppSupport.graph.hardwareManager
    val timer: TimerControlState = TimerControlState(duration)

    override fun play() {
        // The animator's current value must be a BaseTimer or the cast throws. Its state is set to
        // PAUSED before it is stopped.
        val baseTimer = timer.animator.current.value as BaseTimer
        val msg = "pause"
        AppSupport.graph.logger.logInfo("NativeTimer", msg)
        baseTimer.updateState(ScheduleContext.PAUSED)
        baseTimer.stop()
    }

    /**
     * Suspends while the animator runs the step.
     */
    override suspend fun playNext(step: SharedRepetitionsExerciseState.Step) {
        timer.animator.run(step)
    }

    override fun reset() {
        timer.reset()
    }

    /**
     * Reads the binding on every call, so it reflects the current setting.
     */
    fun isSoundEnabled(): Boolean = isSoundEnabledBinding.value
}
