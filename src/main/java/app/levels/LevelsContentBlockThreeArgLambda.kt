/*
 * Suspend function value building the scheduled-workouts message from a weekly status and activity
 * id, creating a WeeklyProgressMessageContext with null on every call.
 */
package app.levels

import app.domain.activities.ActivityWeeklyStatus
import app.weeklyprogress.WeeklyProgressMessageContext
import app.weeklyprogress.getScheduledWorkoutsMessage

val LevelsContentBlockThreeArgLambda: suspend (ActivityWeeklyStatus, String) -> String = { status, activityId ->
    WeeklyProgressMessageContext(null).getScheduledWorkoutsMessage(status, activityId)
}
