/*
 * Checks a physical activity against the activities saved on the chosen day. It returns a warning
 * listing those that clash in either direction, or null when nothing clashes.
 */
package activity.warning

import activity.status.WorkoutStatus
import app.common.dayOfWeek
import app.schedule2.ScheduleResult
import app.schedule2.ScheduledDay
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

// Warns when the activity excludes, or is excluded by, an activity already scheduled on the selected day.
suspend fun GetExclusionWarningContext.getExclusionWarning(
    activity: Activity.Physical,
    selectedDay: LocalDate
): RestWarning.ExclusionWarning? {
    val activityDayStatus = activityStatus(selectedDay, activity)
    // An activity already completed on that day never gets a warning.
    if (activityDayStatus == WorkoutStatus.COMPLETED) return null
    val weekNumber = getWeekNumber(selectedDay)
    // A week with no saved schedule raises an error instead of counting as an empty day.
    val workoutWeekSchedule = savedWeekSchedule(weekNumber)
        ?: throw NullValueException(ScheduleResult::class, "")
    val dayOfWeek = dayOfWeek(selectedDay)
    // getValue throws if the week has no entry for that weekday.
    when(val day = workoutWeekSchedule.days.getValue(dayOfWeek)) {
        is ScheduledDay.ActivityDay -> {
            // The check runs both ways: if A lists B's id, or B lists A's id, B is listed as
            // excluded.
            val excludedActivitiesOnThisDay = day.physicalActivities.filter { workoutOnDay ->
                activity.excludedActivityIdList.contains(workoutOnDay.id)
                    || workoutOnDay.excludedActivityIdList.contains(activity.id)
            }
            if (excludedActivitiesOnThisDay.isNotEmpty()) {
                return RestWarning.ExclusionWarning(
                    activity.id,
                    excludedActivitiesOnThisDay
                )
            }
            else return null
        }
        is ScheduledDay.RestDay -> return null
    }
}
