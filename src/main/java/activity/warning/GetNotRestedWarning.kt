/*
 * Decides whether a physical activity falls inside a conflicting activity's rest period and
 * returns at most one NotRestedWarning. The context supplies the conflicting activities and the
 * scheduled rest days. Only activity days that contain a conflict are kept. Future days yield a
 * warning directly, while today or past days need a completion lookup.
 */
package activity.warning

import activity.status.WorkoutStatus
import app.common.daysBetween
import app.date.DateFormatter
import app.date.compareTo
import app.schedule2.ScheduledDay
import exakt.common.containsAny
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

suspend fun getNotRestedWarning(
    context: GetNotRestedWarningContext,
    activity: Activity.Physical,
    activityOldestEventDate: LocalDate
) : RestWarning.NotRestedWarning? {
    val conflictingActivities = context.conflictingActivities(activity)

    // The comparator swaps its arguments, so days run newest first (the 12th before the 10th), and
    // firstOrNull returns the warning for the latest matching day.
    val activityRestDays = context.schedulesForActivityRestDays(activityOldestEventDate, activity)
        .filterIsInstance<ScheduledDay.ActivityDay>()
        .filter { scheduledDay -> scheduledDay.physicalActivities.containsAny(conflictingActivities) }
        .sortedWith { first, second -> second.date.compareTo(first.date) }

    // mapNotNull runs on every day before firstOrNull picks one. Days after today always produce a
    // warning, while days up to today produce one only if a conflicting activity is completed on them.
    return activityRestDays.mapNotNull { activityDay ->
        if(DateFormatter.isAfter(activityDay.date, context.today)) {
            // For a future day no status is looked up, and the warning names the checked activity
            // with its own rest days.
            RestWarning.NotRestedWarning(activity.id,
                requiredRestDays = activity.restDays,
                actualDaysRested = activityDay.date.daysBetween(activityOldestEventDate).toInt())
        } else if(DateFormatter.isSameDay(activityDay.date, context.today)
            || DateFormatter.isBefore(activityDay.date, context.today)) {
            // A null result here, meaning nothing conflicting was completed, drops the day from
            // the list.
            getNotRestedWarningForDay(context, conflictingActivities, activityDay, activityOldestEventDate)
        } else {
            error("This should be impossible")
        }
    }.firstOrNull()
}

private suspend fun getNotRestedWarningForDay(
    context: GetNotRestedWarningContext,
    conflictingActivities: List<Activity.Physical>,
    activityDay: ScheduledDay.ActivityDay,
    activityOldestEventDate: LocalDate,
) = getFirstActivityCompletedOnDay(context, conflictingActivities, activityDay.date)?.let {
    // This warning names the completed conflicting activity and its rest days, not the activity
    // being checked.
    RestWarning.NotRestedWarning(it.id,
        requiredRestDays = it.restDays,
        actualDaysRested = activityDay.date.daysBetween(activityOldestEventDate).toInt())
}

private suspend fun getFirstActivityCompletedOnDay(
    context: GetNotRestedWarningContext,
    activities: List<Activity.Physical>,
    date: LocalDate
): Activity.Physical? {
    // Statuses are checked in list order and the loop stops at the first COMPLETED, so earlier
    // entries win; an empty list gives null.
    for(activity in activities) {
        val status = context.activityStatus(date, activity)
        if(status == WorkoutStatus.COMPLETED) {
            return activity
        }
    }
    return null
}
