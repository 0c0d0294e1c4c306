package weltaRio.talbeNia

import app.coroutines.runOnMain
import app.measure.MeasurementValue
import app.session.AppSupport
import app.timer.TimerController
import app.tracking3.HardwareManager
import app.ui.label.LabelState
import timer.ui.ControlState
import app.viewstate.StateUpdater
import timer.controls.ExerciseEvent
import timer.ui.TimerState2

abstract class SharedBreakState (
    val breakSeconds: Int,
    val isSilent: Boolean,
) : TimerController() {
    val hardwareManager: HardwareManager = AppSupport.getGraph().hardwareManager



    abstract fun isVibrationEnabled(): Boolean


    override fun pause() {
        playing().setAction(ExerciseEvent.Play)
        val nativeTimer = getTimerState().timer.value
        AppSupport.getGraph().logger.logInfo("NativeTimer", "pause")
        // The state is set before ticking is cancelled, so the timer is already paused if a tick
        // arrives.
        nativeTimer.setState(TimerState2.PAUSED)
        nativeTimer.cancelTicking()
    }

    override suspend fun play() {
        // Control updates run on the main thread before the timer starts.
        runOnMain {
            playing().setAction(ExerciseEvent.Pause)
            playing().setActive(true)
        }
        getTimerState().start()
    }

    override fun reset() {
        val nativeTimer = getTimerState().timer.value
        AppSupport.getGraph().logger.logInfo("NativeTimer", "reset")
        nativeTimer.setState(TimerState2.STOPPED)
        nativeTimer.cancelTicking()

        // The value the timer restarts from depends on its mode.
        val remaining = when (nativeTimer.mode.ordinal) {
            0 -> nativeTimer.startValue
            1 -> 0L
            else -> throw NoWhenBranchMatchedException()
        }
        nativeTimer.currentValue = remaining
        // Pushes the reset value through onTick so listeners see it without waiting for a tick.
        nativeTimer.onTick.invoke(remaining)
        // Logs the full break length, not the restored timer value.
        getEventLogger().log(MeasurementValue.Time(breakSeconds))
        playing().setActive(false)
        playing().setAction(ExerciseEvent.Play)
    }

    abstract fun playing(): StateUpdater
    abstract fun getEventLogger(): LabelState
    abstract fun getTimerState(): ControlState
}
