/*
 * Builds today's dashboard block from the current week schedule, which it gets through the
 * context's suspend providers. It finds today's weekday in that schedule. An activity day becomes
 * a list of mapped activity items. A rest day is filled with localized texts and gets initial rest
 * details only while the context reports the initial resting period.
 */
package re

import calendar.WeekDay
import app.common.dayOfWeek
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import app.schedule2.ScheduledDay
import app.schedule2.WeekSchedule2

/**
 * The schedule is fetched once and then used for both the regeneration message and today's entry.
 */
internal suspend fun getWorkoutsForTodayBlockContent(context: GetWorkoutsForTodayBlockContentContext): BlockContent {
    val currentWeekSchedule: WeekSchedule2 = context.currentWeekSchedule()
    // The regeneration message is only shown during recreation weeks
    val regenerationMessage: String? = context.localizedStrings.weekSchedule.forcedUpdate.takeIf {
        // Only a Recreation-source schedule gets the forced-update string as its message; any
        // other source gives null in both block variants.
        currentWeekSchedule.source == WeekSchedule2.Source.Recreation
    }

    val today: WeekDay = dayOfWeek(date = context.today)
    // getValue throws NoSuchElementException if the schedule has no entry for today's weekday.
    val scheduledDay: ScheduledDay = currentWeekSchedule.days.getValue(key = today)

    return when (scheduledDay) {
        is ScheduledDay.ActivityDay -> BlockContent.ActivityDay(
            regenerationMessage = regenerationMessage,
            physicalActivityItems = scheduledDay.physicalActivities.map { physical ->
                context.toPhysicalActivityItem(physical)
            },
        )
        is ScheduledDay.RestDay -> {
            val localizedStrings: LocalizedStrings = context.localizedStrings

            BlockContent.RestDay(
                regenerationMessage = regenerationMessage,
                initialRestPeriod = InitialRestPeriod(
                    title = localizedStrings.dashboard.restPeriodItemTitle,
                    message = localizedStrings.dashboard.restPeriodItemMessage,
                    extraInfo = InitialRestExtraInfo(
                        title = localizedStrings.dashboard.restingBenefitsTitle,
                        information = localizedStrings.dashboard.restingBenefitsDescription,
                        aboutPriceText = localizedStrings.dashboard.restingBenefitsAboutPrice,
                    ),
                )
                    .takeIf {
                        // The InitialRestPeriod is always built first and then becomes null when
                        // this check returns false.
                        context.isInitialRestingPeriod()
                    },
                title = localizedStrings.dashboard.restDayTitle,
                message = localizedStrings.dashboard.restDayMessage,
            )
        }
    }
}
