/*
 * Builds the optional warning shown before a physical activity is started, reading data and
 * strings only through GetPhysicalActivityWarningContext. The entry function picks the route by
 * date. For an activity dated today it checks only rest and exclusion warnings. For another date
 * it first checks whether the same activity is already completed or scheduled today, and only then
 * falls back to rest and exclusion warnings. A rest warning outranks an exclusion warning, only
 * the first of each kind is used, and null means no warning.
 */
package physicalactivity

import activity.status.WorkoutStatus
import activity.warning.RestWarning
import physicalactivity.ActivityItem.ActivityWarning
import app.session.getWeekDayShortName
import calendar.isSameDay
import dates.dayOfWeek
import dates.subtractDays
import exakt.mobile.shared.domain.date.LocalDate
import localization.LocalizedStringsProvider
import localization.replacePlaceholders as format

suspend fun GetPhysicalActivityWarningContext.getPhysicalActivityWarning(
    activityId: String,
    activityDate: LocalDate,
): ActivityWarning? {
    // The comparison is against the context's today, so a context built with another today changes
    // the route.
    return if (activityDate.isSameDay(today)) {
        getStartActivityWarningFromPhysicalActivityWarnings(activityId)
    } else {
        // The rest and exclusion check runs only when neither the completed nor the
        // scheduled-today warning applies.
        getStartActivityWarningFromActivityAlreadyScheduledToday(activityId)
            ?: getStartActivityWarningFromPhysicalActivityWarnings(activityId)
    }
}

suspend fun GetPhysicalActivityWarningContext.getStartActivityWarningFromActivityAlreadyScheduledToday(
    activityId: String,
): ActivityWarning? {
    val activityStatus = getStatusForToday(activityId)
    // Completion is checked before the schedule, so an activity that is both completed and
    // scheduled today gets CompletedToday; both of these warnings offer only a close action and no
    // back action.
    return if (activityStatus == WorkoutStatus.COMPLETED) {
        val activity = getPhysicalActivity(activityId)
        ActivityWarning(
            type = ActivityWarningType.CompletedToday,
            title = localizedStrings.startActivityWarning.title,
            message = localizedStrings.startActivityWarning.doneTodayMessage.format(
                mapOf("<activity_title>" to activity.title),
            ),
            listItems = listOf(activity.title),
            actionTitle = localizedStrings.startActivityWarning.close,
            backActionTitle = null,
        )
    } else if (isActivityScheduledToday(activityId)) {
        val activity = getPhysicalActivity(activityId)
        ActivityWarning(
            type = ActivityWarningType.SameActivityScheduledToday,
            title = localizedStrings.startActivityWarning.title,
            message = localizedStrings.startActivityWarning.sameActivityScheduledTodayMessage.format(
                mapOf("<activity_title>" to activity.title),
            ),
            listItems = listOf(activity.title),
            actionTitle = localizedStrings.startActivityWarning.close,
            backActionTitle = null,
        )
    } else {
        // Neither completed nor scheduled today, so this route gives no warning.
        null
    }
}

suspend fun GetPhysicalActivityWarningContext.getStartActivityWarningFromPhysicalActivityWarnings(
    activityId: String,
): ActivityWarning? {
    val warnings = getPhysicalActivityWarningsForToday(activityId)
    // Only the first NotRestedWarning in list order is used; any later ones are ignored.
    val restWarning = warnings.filterIsInstance<RestWarning.NotRestedWarning>().firstOrNull()
    return if (restWarning != null) {
        // The title comes from the activity whose id is the warning's warningId, not from
        // activityId.
        val activityRestedOnDate =
            getPhysicalActivity(restWarning.warningId)
        // Steps back actualDaysRested days from today: if today is a Friday and actualDaysRested
        // is 2, the Wednesday short name fills <week_day>.
        val activityRestedDateString =
            today.subtractDays(restWarning.actualDaysRested).dayOfWeek.getWeekDayShortName()
        ActivityWarning(
            type = ActivityWarningType.NotRested,
            title = localizedStrings.startActivityWarning.title,
            message = localizedStrings.startActivityWarning.notRestedMessage.format(
                mapOf(
                    "<activity_title>" to activityRestedOnDate.title,
                    "<week_day>" to activityRestedDateString,
                    "<rest_days>" to restWarning.requiredRestDays.toString(),
                ),
            ),
            listItems = listOf(
                localizedStrings.startActivityWarning.notRestedWeekday.format(
                    mapOf("<week_day>" to activityRestedDateString)
                ),
                localizedStrings.startActivityWarning.notRestedDays.format(
                    mapOf("<rest_days>" to restWarning.requiredRestDays.toString()),
                ),
            ),
            actionTitle = localizedStrings.startActivityWarning.startAnyway,
            backActionTitle = localizedStrings.startActivityWarning.goBack,
        )
    } else {
        // Reached only without a NotRestedWarning; the first ExclusionWarning gives the result,
        // and with none the result is null.
        warnings.filterIsInstance<RestWarning.ExclusionWarning>().firstOrNull()
            ?.let { activityExcluded(activityId, it) }
    }
}

suspend fun GetPhysicalActivityWarningContext.activityExcluded(
    activityId: String,
    warning: RestWarning.ExclusionWarning,
): ActivityWarning {
    // Status is fetched for each excluded activity in order until the first one completed today is
    // found.
    val completedActivity = warning.activitiesExcluded.firstOrNull {
        getStatusForToday(it.id) == WorkoutStatus.COMPLETED
    }
    val activity = getPhysicalActivity(activityId)
    // Message templates come from the shared localized strings, not from the context's strings.
    val sharedStartActivityWarning = LocalizedStringsProvider.get().startActivityWarning
    return ActivityWarning(
        type = ActivityWarningType.Excluded,
        title = localizedStrings.startActivityWarning.title,
        message = if (completedActivity == null) {
            // No excluded activity is done yet, so the message names every excluded title, joined
            // by the localized "or" separator.
            sharedStartActivityWarning.excludedMessage.format(
                mapOf(
                    "<start_activity_title>" to activity.title,
                    "<excluded_activities>" to warning.activitiesExcluded.joinToString(
                        sharedStartActivityWarning.or, transform = ActivityTitleFunction
                    ),
                ),
            )
        } else {
            // An excluded activity was already completed today, so the message names that activity
            // and the one being started.
            sharedStartActivityWarning.excludedCompletedMessage.format(
                mapOf(
                    "<completed_activity_title>" to completedActivity.title,
                    "<start_activity_title>" to activity.title,
                ),
            )
        },
        listItems = if (completedActivity == null) {
            // The started activity comes first, then each excluded title: two excluded activities
            // give three items.
            listOf(activity.title) + warning.activitiesExcluded.map { it.title }
        } else {
            // Only the completed activity and the one being started are listed.
            listOf(completedActivity.title, activity.title)
        },
        actionTitle = localizedStrings.startActivityWarning.startAnyway,
        backActionTitle = localizedStrings.startActivityWarning.goBack,
    )
}
