/*
 * Bundles what getNotRestedWarning reads: today's date and three suspend lookups. Each lookup
 * defaults to the app implementation and can be replaced by passing another lambda to the
 * constructor.
 */
package activity.warning

import activity.status.GetActivityStatusContext
import activity.status.WorkoutStatus
import activity.status.getStatus
import app.schedule2.ScheduledDay
import app.session.AppSupport
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

/**
 * The default today is read once, when the context is created, so one instance keeps that date for
 * every later call.
 */
data class GetNotRestedWarningContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val conflictingActivities: suspend (Activity.Physical) -> List<Activity.Physical> =
        { activity -> getConflictingActivities(activity) },
    val activityStatus: suspend (day: LocalDate, activity: Activity.Physical) -> WorkoutStatus = { day, activity ->
        getStatus(day, activity.id, GetActivityStatusContext())
    },
    val schedulesForActivityRestDays: suspend (activityOldestEventDate: LocalDate, activity: Activity.Physical) -> List<ScheduledDay> =
        { activityOldestEventDate, activity ->
            getSchedulesForActivityRestDays(GetSchedulesForActivityRestDaysContext(), activity, activityOldestEventDate)
        }
)
