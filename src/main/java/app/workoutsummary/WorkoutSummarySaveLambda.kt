/*
 * Produces the scheduled-workouts message from an optional weekly activity status and a summary
 * title, using a new default WeeklyProgressMessageContext on every call.
 */
package app.workoutsummary

import app.domain.activities.ActivityWeeklyStatus
import app.weeklyprogress.WeeklyProgressMessageContext
import app.weeklyprogress.getScheduledWorkoutsMessage

internal val WorkoutSummarySaveLambda: suspend (ActivityWeeklyStatus?, String) -> String =
    { activity: ActivityWeeklyStatus?, summaryTitle: String ->
        getScheduledWorkoutsMessage(
            WeeklyProgressMessageContext(),
            activity,
            summaryTitle,
        )
    }
