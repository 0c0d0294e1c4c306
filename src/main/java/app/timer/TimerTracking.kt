package app.timer

import app.session.AppSupport
import app.tracking3.Cue
import app.tracking3.CommandHandler
import app.tracking3.HapticCommand
import exakt.mobile.shared.presentation.weltaRio.TimerTrackingAction
import timercontrol.TimerControlAction

/**
 * A regular cue at 3, 2 and 1 seconds left and a final cue at 0; any other value, negatives
 * included, plays nothing.
 */
fun CommandHandler.notifyRestCountdown(timeRemaining: Int) {
    when {
        timeRemaining in 1..3 -> {
            handle(HapticCommand.PlaybackCommand.Play(Cue.RegularCue))
        }
        timeRemaining == 0 -> {
            handle(HapticCommand.PlaybackCommand.Play(Cue.FinalCue))
        }
    }
}

/**
 * Builds a fresh tracker on every call.
 */
fun dispatchTimerAction(
    exerciseId: String,
    action: TimerControlAction,
) {
    val tracker = TimerActionTracker(AppSupport.graph.workoutAnalytics)

    // Control actions with no tracking counterpart fall to else and send nothing.
    when (action) {
        TimerControlAction.Play -> tracker(TimerTrackingAction.PlayAction(exerciseId))

        TimerControlAction.Pause -> tracker(TimerTrackingAction.PauseAction(exerciseId))

        TimerControlAction.Next -> tracker(TimerTrackingAction.NextRepAction(exerciseId))

        TimerControlAction.Reset -> tracker(TimerTrackingAction.ResetAction(exerciseId))

        TimerControlAction.RepComplete -> tracker(TimerTrackingAction.RepCompleteAction(exerciseId))

        else -> Unit
    }
}
