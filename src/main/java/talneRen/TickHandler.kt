package talneRen

import app.sound.HoldStepState
import app.timer.notifyRestCountdown

private class TickHandler(
    private val state: HoldExerciseStepState,
    private val onComplete: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Countdown notifications go out only for timed steps that report paused.
        if (state.isTimed() && state.isPaused()) {
            state.hardwareManager.notifyRestCountdown(value)
        }
        // Throws ClassCastException unless state is a HoldStepState.
        if ((state as HoldStepState).stepHolder.timerModel.nativeTimer.isFinished()) {
            onComplete()
        }
    }
}
