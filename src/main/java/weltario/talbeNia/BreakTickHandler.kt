/*
 * Tick callback for a break timer: on each remaining-seconds tick it signals the hardware when
 * vibration is enabled and the break isn't silent, then shows the time. It calls onFinished on any
 * tick where the timer state reports finished.
 */
package weltaRio.talbeNia

import app.measure.MeasurementValue
import app.timer.notifyRestCountdown

class BreakTickHandler (
    private val owner: SharedBreakState,
    private val onFinished: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(remaining: Int) {
        if (owner.isVibrationEnabled && !owner.isSilent) {
            owner.hardwareManager.notifyRestCountdown(remaining)
        }
        owner.eventLogger.render(MeasurementValue.Time(remaining))
        if (owner.getTimerState().isFinished()) {
            onFinished()
        }
    }
}
