/*
 * Models a week as either NoTimeInWeek, with a title and description, or ScheduledWorkouts, which
 * also carries the week's activity status.
 */
package app.weeklyprogress

import app.domain.activities.ActivityWeeklyStatus

sealed class WeekStatus {
    data class NoTimeInWeek(val title: String, val description: String) : WeekStatus()
    data class ScheduledWorkouts(
        val title: String,
        val description: String,
        val weeklyStatus: ActivityWeeklyStatus,
    ) : WeekStatus()

    /**
     * The factory maps subTitle and activityStatus onto description and weeklyStatus.
     */
    companion object {
        /** A week with scheduled workouts as the workout summary names its parts. */
        fun ScheduledWorkouts(title: String, subTitle: String, activityStatus: ActivityWeeklyStatus): ScheduledWorkouts =
            ScheduledWorkouts(title = title, description = subTitle, weeklyStatus = activityStatus)
    }
}
