/*
 * Pairs one workout step's content with its optional timer controller, the unit that the screen's
 * list cursor walks. Two instances are equal only when both the content and the controller are
 * equal.
 */
package weltario

import exakt.mobile.shared.presentation.weltaRio.WorkoutStepContent
import app.timer.TimerController

class WorkoutStepState(
    val workoutStepContent: WorkoutStepContent,
    val timerState: TimerController?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutStepState) return false

        if (workoutStepContent != other.workoutStepContent) return false
        if (timerState != other.timerState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = workoutStepContent.hashCode()
        // Uses the usual 31 multiplier, and a null controller adds 0, so the hash stays consistent
        // with equals.
        result = 31 * result + (timerState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "WorkoutStepState(workoutStepContent=$workoutStepContent, timerState=$timerState)"
}
