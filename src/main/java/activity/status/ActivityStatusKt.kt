/*
 * Decides whether one activity was completed, missed or not yet started on a given date.
 * getActivityStatus builds a default context and calls getStatus, which branches on the activity's
 * kind. SelleBex counts either a stored report or a performance summary as completion, while the
 * other kinds count only a report.
 */
package activity.status

import dates.compareTo
import dates.eq
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

suspend fun getActivityStatus(
    activityDate: LocalDate,
    activityId: String
) = getStatus(
    activityDate = activityDate,
    activityId = activityId,
    context = GetActivityStatusContext()
)

/**
 * Taking the context as a parameter lets callers supply their own date and lookups instead of the
 * app-graph defaults.
 */
internal suspend fun getStatus(
    activityDate: LocalDate,
    activityId: String,
    context: GetActivityStatusContext
): WorkoutStatus {

    return when(val activity = context.activity(activityId)) {
        is Activity.Physical.Workout.V1 -> getStatusFromReport(activityDate, activityId, context)
        is Activity.Physical.Workout.V2 -> getStatusFromReport(activityDate, activityId, context)
        is Activity.Reading -> getStatusFromReport(activityDate, activityId, context)
        is Activity.Physical.SelleBex -> getSelleBexStatus(activityDate, activityId, context)
    }
}

private suspend fun getSelleBexStatus(
    activityDate: LocalDate,
    activityId: String,
    context: GetActivityStatusContext
): WorkoutStatus {

    // The summary lookup runs only when no report matches the date.
    val hasReport = isReportStored(activityDate, activityId, context)
    if(hasReport == true) return WorkoutStatus.COMPLETED

    val hasSummary = isPerformanceSummaryStored(activityDate, activityId, context)
    if(hasSummary == true) return WorkoutStatus.COMPLETED


    // Example: with no completion found, an activity dated before today is MISSED, and one dated
    // today or later is NOT_STARTED.
    return when(activityDate < context.today) {
        true -> WorkoutStatus.MISSED
        false -> WorkoutStatus.NOT_STARTED
    }
}

private suspend fun getStatusFromReport(
    activityDate: LocalDate,
    activityId: String,
    context: GetActivityStatusContext
): WorkoutStatus {

    if(isReportStored(activityDate, activityId, context)) {
        return WorkoutStatus.COMPLETED
    }

    return when(activityDate < context.today) {
        true -> WorkoutStatus.MISSED
        false -> WorkoutStatus.NOT_STARTED
    }

}

private suspend fun isPerformanceSummaryStored(
    activityDate: LocalDate,
    activityId: String,
    context: GetActivityStatusContext
) = context.performanceSummary(activityId, activityDate) != null

/**
 * A report counts only when its completionDate equals activityDate under eq.
 */
private suspend fun isReportStored(
    activityDate: LocalDate,
    activityId: String,
    context: GetActivityStatusContext
) = context.activityReports(activityId).any { report ->
    (report.completionDate eq activityDate)
}
