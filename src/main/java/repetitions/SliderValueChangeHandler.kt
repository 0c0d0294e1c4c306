/*
 * Acts as an (Int) -> Unit callback for slider values, sending a rest countdown notification while
 * sound and the timer are active.
 */
package repetitions

import app.repetitions.ui.NativeTimerController
import app.timer.notifyRestCountdown

class SliderValueChangeHandler(
    private val sliderState: NativeTimerController,
    private val onComplete: () -> Unit
) : (Int) -> Unit {
    override fun invoke(value: Int) = with(sliderState) {
        if (isSoundEnabled() && timer.isActive()) {
            hardwareManager.notifyRestCountdown(value)
        }
        // Checked apart from the sound branch, so completion fires even when muted.
        if (timer.isFinished()) {
            onComplete()
        }
    }
}
