package talneRen

import app.session.AppSupport
import app.sound.HoldStepState
import coroutines.CoroutineContexts
import localization.LocalizedStringsProvider
import timer.TimerRunState
import timer.ui.TimerState
import kotlin.NoWhenBranchMatchedException

abstract class HoldExerciseStepState(index: Int) : HoldExerciseActions {

    abstract val timerState: TimerState

    val hardwareManager = AppSupport.getGraph().hardwareManager

    abstract fun isTimed(): Boolean

    /**
     * Leaves the timer hidden and paused. reset() leaves it stopped and visible.
     */
    override fun start() {
        timerState.setVisible(false)
        val state = timerState
        val timer = state.timerModel.nativeTimer
        AppSupport.getGraph().logger.logError("NativeTimer", "reset")
        timer.setRunState(TimerRunState.STOPPED)
        timer.applyRunState()
        // Initial value follows the timer's counting direction
        val startValue = when (timer.direction.ordinal) {
            // Ordinal 0 starts at the full duration and ordinal 1 at zero. Any other ordinal
            // throws.
            0 -> timer.duration
            1 -> 0L
            else -> throw NoWhenBranchMatchedException()
        }
        timer.currentValue = startValue
        timer.onValueChanged(startValue)
        val seconds = state.durationSeconds
        // A duration of zero or less shows the localized no-duration label instead of a number.
        state.setLabel(if (seconds > 0) seconds.toString() else LocalizedStringsProvider.get().stepStrings.noDurationLabel)
        // This cast throws unless this object is also a HoldStepState.
        val pausedTimer = (this as HoldStepState).stepHolder.timerModel.nativeTimer
        AppSupport.getGraph().logger.logError("NativeTimer", "pause")
        pausedTimer.setRunState(TimerRunState.PAUSED)
        pausedTimer.applyRunState()
    }

    override fun isPaused() = (this as HoldStepState).stepHolder.timerModel.isStarted() || timerState.timer.isActive()

    override fun reset() {
        (this as HoldStepState).stepHolder.reset()
        val state = timerState
        val timer = state.timerModel.nativeTimer
        AppSupport.getGraph().logger.logError("NativeTimer", "reset")
        timer.setRunState(TimerRunState.STOPPED)
        timer.applyRunState()
        // Initial value follows the timer's counting direction
        val startValue = when (timer.direction.ordinal) {
            0 -> timer.duration
            1 -> 0L
            else -> throw NoWhenBranchMatchedException()
        }
        timer.currentValue = startValue
        timer.onValueChanged(startValue)
        val seconds = state.durationSeconds
        state.setLabel(if (seconds > 0) seconds.toString() else LocalizedStringsProvider.get().stepStrings.noDurationLabel)
        timerState.setVisible(true)
    }

    override suspend fun play() {
        CoroutineContexts.runInContext {
            timerState.setVisible(true)
        }
        // Only the visibility change runs through runInContext. The await happens in the caller's
        // context.
        timerState.timer.await()
    }
}
