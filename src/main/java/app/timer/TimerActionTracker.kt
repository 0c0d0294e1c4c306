/*
 * Turns each timer tracking action into a platform analytics event and hands that event to the
 * app's tracker. The event name depends only on the action's subtype. Each event carries one
 * parameter, exercise_id, taken from the action. dispatchTimerAction builds one of these trackers
 * and calls it for each user control event.
 */
package app.timer

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.graph.Registry
import app.session.AppSupport
import exakt.mobile.shared.presentation.weltaRio.TimerTrackingAction

/**
 * Implements the function type, so callers invoke it directly, as in tracker(action).
 */
class TimerActionTracker(private val workoutAnalytics: Registry.WorkoutAnalytics) :
    (TimerTrackingAction) -> Unit {
    /**
     * The when is an expression with no else branch, so the compiler needs a branch for every
     * action subtype; adding a subtype stops compilation until it gets an event here.
     */
    override fun invoke(action: TimerTrackingAction) =
        with(AppSupport.graph.tracker) {
            // Exactly one event is sent per call, and the tracker is fetched from the app graph
            // each time.
            trackEvent(
                when (action) {
                    is TimerTrackingAction.PlayAction -> {
                        // Every branch builds the same shape of event, and only the name differs:
                        // PlayAction("ex1") becomes timer_play with exercise_id set to ex1.
                        AnalyticsEvent.PlatformEvent(
                            name = "timer_play",
                            params =
                                mapOf(
                                    "exercise_id" to
                                        ParamValue.StringParamValue(
                                            action.exerciseId,
                                        ),
                                ),
                        )
                    }

                    is TimerTrackingAction.PauseAction -> {
                        // Pause uses the same exercise_id key as play, so pause and play events
                        // for one exercise share that parameter.
                        AnalyticsEvent.PlatformEvent(
                            name = "timer_pause",
                            params =
                                mapOf(
                                    "exercise_id" to
                                        ParamValue.StringParamValue(
                                            action.exerciseId,
                                        ),
                                ),
                        )
                    }

                    is TimerTrackingAction.NextRepAction -> {
                        // NextRepAction is sent as timer_next_rep, while the control action that
                        // produces it is called Skip; anything matching on the name must use
                        // timer_next_rep.
                        AnalyticsEvent.PlatformEvent(
                            name = "timer_next_rep",
                            params =
                                mapOf(
                                    "exercise_id" to
                                        ParamValue.StringParamValue(
                                            action.exerciseId,
                                        ),
                                ),
                        )
                    }

                    is TimerTrackingAction.ResetAction -> {
                        AnalyticsEvent.PlatformEvent(
                            name = "timer_reset",
                            params =
                                mapOf(
                                    "exercise_id" to
                                        ParamValue.StringParamValue(
                                            action.exerciseId,
                                        ),
                                ),
                        )
                    }

                    is TimerTrackingAction.RepCompleteAction -> {
                        // The Done control produces RepCompleteAction, which is reported as
                        // timer_rep_complete.
                        AnalyticsEvent.PlatformEvent(
                            name = "timer_rep_complete",
                            params =
                                mapOf(
                                    "exercise_id" to
                                        ParamValue.StringParamValue(
                                            action.exerciseId,
                                        ),
                                ),
                        )
                    }
                },
            )
        }
}
