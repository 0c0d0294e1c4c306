/*
 * Compares how often an activity is scheduled this week with how often it was reported done. The
 * scheduled count is the number of activity days listing the activity's id. The completed count is
 * the number of the activity's reports dated between the week's Sunday and Saturday.
 */
package exakt.mobile.shared.domain.activities

import calendar.WeekDay
import dates.isBetween
import app.schedule2.ScheduledDay
import app.domain.activities.ActivityWeeklyStatus
import app.domain.activities.GetActivityWeeklyStatusContext

suspend fun GetActivityWeeklyStatusContext.getActivityWeeklyStatus(
    activityName: String,
): ActivityWeeklyStatus {
    val schedule = currentWeekSchedule()
    // Each matching day counts once, even if it lists the activity twice; non-activity days are
    // skipped.
    val totalActivities = schedule.days.values
        .filterIsInstance<ScheduledDay.ActivityDay>()
        .count { day -> day.physicalActivities.any { it.id == activityName } }

    // Plan weeks run Sunday to Saturday; getValue throws if the schedule lacks either.
    val startOfWeek = schedule.days.getValue(WeekDay.SUNDAY).date
    val endOfWeek = schedule.days.getValue(WeekDay.SATURDAY).date
    val completedActivities = allActivityReports(activityName)
        .count { it.completionDate.isBetween(startOfWeek, endOfWeek) }

    return ActivityWeeklyStatus(
        timesCompleted = completedActivities,
        timesScheduled = totalActivities,
    )
}

/**
 * Entry point that builds a fresh context on every call.
 */
suspend fun getActivityWeeklyStatus(activityName: String): ActivityWeeklyStatus =
    GetActivityWeeklyStatusContext().getActivityWeeklyStatus(activityName)
