/*
 * Maps timer control events to tracking actions, and plays haptic cues during the last seconds of
 * a rest countdown.
 */
package app.timer

import app.session.AppSupport
import app.tracking3.Cue
import app.tracking3.CommandHandler
import app.tracking3.HapticCommand
import exakt.mobile.shared.presentation.weltaRio.TimerTrackingAction
import timer.controls.ExerciseEvent

/**
 * Only the last four values give a cue: 3, 2 and 1 play the regular cue, and 0 plays the final
 * cue; any value above 3 or below 0 plays nothing.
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

fun dispatchTimerAction(
    exerciseId: String,
    action: ExerciseEvent,
) {
    // A new tracker, with a new WorkoutAnalytics registry, is built on every dispatch.
    val tracker = TimerActionTracker(app.graph.Registry.WorkoutAnalytics())

    // Every control action has its tracking counterpart: skipping moves to the next rep and done
    // completes the rep.
    when (action) {
        ExerciseEvent.Play -> tracker(TimerTrackingAction.PlayAction(exerciseId))

        ExerciseEvent.Pause -> tracker(TimerTrackingAction.PauseAction(exerciseId))

        ExerciseEvent.Skip -> tracker(TimerTrackingAction.NextRepAction(exerciseId))

        ExerciseEvent.Reset -> tracker(TimerTrackingAction.ResetAction(exerciseId))

        ExerciseEvent.Done -> tracker(TimerTrackingAction.RepCompleteAction(exerciseId))
    }
}
