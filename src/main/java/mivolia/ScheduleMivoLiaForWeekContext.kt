/*
 * Bundles what a week's scheduling step uses: today's date, the stored workout reminder setting,
 * the reminder callback, the week schedule lookup, localized strings and the tracker, with each
 * defaulting to the app graph or a shared provider.
 */
package mivolia

import app.analytics.tracking.GlobalTracker
import app.reminders.getPersistedWorkoutReminder
import app.schedule2.WeekSchedule2
import app.session.AppSupport
import localization.LocalizedStringsProvider
import app.tracking3.ReminderCallback
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting

/**
 * Defaults are evaluated at construction, so today and the reminder callback stay fixed for an
 * instance, while the reminder setting is fetched only when its suspend lambda is invoked.
 */
data class ScheduleMivoLiaForWeekContext(
    val today: LocalDate = AppSupport.getGraph().dateProvider.today(),
    val workoutReminderSetting: suspend () -> WorkoutReminderSetting? = {
        getPersistedWorkoutReminder()
    },
    val reminderManager: ReminderCallback = AppSupport.getGraph().reminderCallbackState.value,
    val weekSchedule: (Int) -> WeekSchedule2 = ScheduleWeekScheduleLookup,
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val tracker: GlobalTracker = AppSupport.getGraph().tracker
)
