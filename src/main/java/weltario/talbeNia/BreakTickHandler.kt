package weltaRio.talbeNia

import app.measure.MeasurementValue
import app.timer.vibrate

class BreakTickHandler (
    private val owner: SharedBreakState,
    private val onFinished: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(remaining: Int) {
        // Vibrates only when vibration is enabled and the break is not silent.
        if (owner.isVibrationEnabled() && !owner.isSilent) {
            owner.hardwareManager.vibrate(remaining)
        }
        // Every tick is logged, including ticks that do not vibrate.
        owner.getEventLogger().log(MeasurementValue.Time(remaining))
        val isRunning = owner.getTimerState().timer.value.isRunning()
        if (isRunning) {
            onFinished()
        }
    }
}
