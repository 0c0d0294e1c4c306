/*
 * Runs a per-week step for every cached week schedule whose week number is at or after the current
 * week. The generic function takes the current week, the step and the cache as parameters. The
 * cache-backed variant reads them from the app graph and the content cache. Its step logs a
 * tracking event, looks the week up, and passes each activity day not before today to the reminder
 * callback.
 */
package mivolia

import app.analytics.tracking.ParamValue.NumericParamValue
import app.analytics.tracking.AnalyticsEvent.TechEvent
import app.date.DateFormatter
import app.schedule2.ScheduledDay
import app.schedule2.WeekSchedule2
import app.schedule2.getWeekNumber
import app.session.AppSupport
import app.cache.Cache
import exakt.mobile.shared.domain.content.contentCache

/**
 * The filter uses >=, so the current week is included: with current week 10 and cached weeks 9, 10
 * and 11, the step runs for 10 and 11, and an empty cache runs nothing.
 */
suspend fun cancelAllMivoLia(
    currentWeek: suspend () -> Int,
    cancelWeek: suspend (week: Int) -> Unit,
    weekSchedules: Cache<WeekSchedule2>
) = currentWeek().let { week ->
    weekSchedules.values()
        .filter { it.weekNumber >= week }
        .forEach { cancelWeek(it.weekNumber) }
}


suspend fun cancelAllMivoLiaFromCache() = cancelAllMivoLia(
    currentWeek = { AppSupport.getGraph().dateProvider.today().getWeekNumber() },
    cancelWeek = { week ->
        val today = AppSupport.getGraph().dateProvider.today()
        val reminderManager = AppSupport.getGraph().reminderCallbackState.value
        val tracker = AppSupport.getGraph().tracker
        val weekSchedule = CancelWeekScheduleLookup

        tracker.trackEvent(
            TechEvent(
                name = "cancel_all_reminders", params = mapOf("week" to NumericParamValue(week))
            )
        )

        weekSchedule(week).days.values
            .filterIsInstance<ScheduledDay.ActivityDay>()
            .filter { !DateFormatter.isBefore(it.date, today) }
            .forEach {
                // Today is read once per week call, so a day dated today still reaches the
                // callback.
                reminderManager.onDateChanged(it.date)
            }
    },
    weekSchedules = contentCache()
)
