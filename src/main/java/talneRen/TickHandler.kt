package talneRen

import app.timer.notifyRestCountdown

class TickHandler(
    private val state: HoldExerciseStepState,
    private val onComplete: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Countdown notifications go out only for timed steps that are running.
        if (state.isTimed() && state.isRunning()) {
            state.hardwareManager.notifyRestCountdown(value)
        }
        if (state.timer.isFinished()) {
            onComplete()
        }
    }
}
