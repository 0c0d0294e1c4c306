/*
 * Holds the lookups that getExclusionWarning calls: an activity's status on a day, the saved
 * schedule for a week number, and a date's week number. Each defaults to the app's own
 * implementation, so tests can pass substitutes.
 */
package activity.warning

import activity.status.GetActivityStatusContext
import activity.status.WorkoutStatus
import activity.status.getStatus
import app.schedule2.ScheduleResult
import app.schedule2.getWeekNumber
import app.session.AppSupport
import exakt.mobile.shared.data.weekSchedule.getSavedWeekSchedule
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

data class GetExclusionWarningContext(
    val today: LocalDate = AppSupport.getGraph().dateProvider.today(),
    val activityStatus: suspend (LocalDate, Activity) -> WorkoutStatus = {
        day, activity -> getStatus(day, activity.id, GetActivityStatusContext())
    },
    val savedWeekSchedule: suspend (Int) -> ScheduleResult? = { weekNumber ->
        getSavedWeekSchedule(weekNumber)
    },
    val getWeekNumber: suspend (LocalDate) -> Int = { day -> app.schedule2.getWeekNumber(day) }
)
