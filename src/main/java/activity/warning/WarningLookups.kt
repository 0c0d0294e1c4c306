/*
 * Suspend entry points for the rest-warning lookups: each passes its arguments to the matching
 * context object and returns its answer unchanged.
 */
package activity.warning

import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

/**
 * The same type as GetExclusionWarningContext under a second name.
 */
typealias ExclusionWarningContext = GetExclusionWarningContext

/**
 * Takes no context, unlike the others: a new GetConflictingActivitiesContext is built on each
 * call.
 */
suspend fun getConflictingActivities(physicalActivity: Activity.Physical): List<Activity.Physical> =
    GetConflictingActivitiesContext().getConflictingActivities(physicalActivity)

suspend fun getSchedulesForActivityRestDays(
    context: GetSchedulesForActivityRestDaysContext,
    activity: Activity.Physical,
    date: LocalDate,
): List<app.schedule2.ScheduledDay> = context.getSchedulesForActivityRestDays(activity, date)

suspend fun getExclusionWarning(
    context: GetExclusionWarningContext,
    activity: Activity.Physical,
    selectedDay: LocalDate,
): RestWarning.ExclusionWarning? = context.getExclusionWarning(activity, selectedDay)

suspend fun getPhysicalActivityWarnings(
    context: GetPhysicalActivityWarningsContext,
    warningId: String,
    date: LocalDate,
): List<RestWarning> = context.getPhysicalActivityWarnings(warningId, date)
