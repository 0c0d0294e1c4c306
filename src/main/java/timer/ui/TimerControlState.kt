package timer.ui

import app.measure.MeasurementValue
import app.ui.label.LabelState

/**
 * A timed step: its countdown, the label showing the time left, and how far it has run (0 to 1).
 */
class TimerControlState(
    val measurementValue: Int,
) {
    /**
     * The timer and the label both start from the same measurementValue.
     */
    val timerState = TimerState2(measurementValue)
    val label = LabelState().apply {
        render(MeasurementValue.Time(measurementValue))
    }

    val progress: Float
        get() = if (measurementValue <= 0) 1f else 1f - timerState.seconds.intValue.toFloat() / measurementValue

    fun start() = timerState.start()

    fun pause() = timerState.pause()

    fun reset() {
        timerState.reset()
        label.render(MeasurementValue.Time(measurementValue))
    }

    fun isActive(): Boolean = timerState.isRunning()

    fun isFinished(): Boolean = timerState.isFinished()

    suspend fun waitForCompletion() = timerState.await()
}
