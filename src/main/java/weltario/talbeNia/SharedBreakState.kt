/*
 * Base break-timer controller that keeps the control button, the playing flag, the time label and
 * the timer state in step. start and play switch the main control to Pause and mark the timer
 * playing before starting it. pause and reset switch the control back to Play, and reset also
 * shows the full break length again. Subclasses supply the controls, label and timer state.
 */
package weltaRio.talbeNia

import app.coroutines.runOnMain
import app.measure.MeasurementValue
import app.session.AppSupport
import app.timer.TimerController
import app.tracking3.HardwareManager
import app.ui.label.LabelState
import timer.ui.ControlState
import timer.controls.ExerciseEvent
import timer.ui.TimerState2

abstract class SharedBreakState (
    val breakSeconds: Int,
    val isSilent: Boolean,
) : TimerController() {
    val hardwareManager: HardwareManager = AppSupport.getGraph().hardwareManager



    abstract val isVibrationEnabled: Boolean

    /** A break counts down as soon as it is shown. */
    override fun start() {
        actions.setMainControl(ExerciseEvent.Pause)
        actions.setPlaying(true)
        getTimerState().start()
    }

    override fun pause() {
        actions.setMainControl(ExerciseEvent.Play)
        actions.setPlaying(false)
        AppSupport.getGraph().logger.logInfo("NativeTimer", "pause")
        getTimerState().pause()
    }

    override suspend fun play() {
        // The control updates run on main, and the timer starts only after that block returns.
        runOnMain {
            actions.setMainControl(ExerciseEvent.Pause)
            actions.setPlaying(true)
        }
        getTimerState().start()
    }

    override fun reset() {
        AppSupport.getGraph().logger.logInfo("NativeTimer", "reset")
        getTimerState().reset()
        // Shows the full break again, so a 60-second break displays 60.
        eventLogger.render(MeasurementValue.Time(breakSeconds))
        actions.setPlaying(false)
        actions.setMainControl(ExerciseEvent.Play)
    }

    override suspend fun waitForCompletion() = getTimerState().await()

    abstract val actions: ControlState
    abstract val eventLogger: LabelState
    abstract fun getTimerState(): TimerState2
}
