/*
 * Persists new schedule preferences by logging a platform event with each weekday's minutes and
 * then bumping a tag counter. It next cancels reminders if the stored setting is enabled, then
 * converts the selections to DayPreference and passes them to the context's save function.
 */
package app.tortalin

import app.analytics.tracking.ParamValue
import app.analytics.tracking.AnalyticsEvent.PlatformEvent
import exakt.mobile.schedule.DayPreference

private suspend fun SaveTortaLinContext.cancelRemindersIfTheyAreEnabled() {
    // A null setting means none is persisted, so nothing is cancelled.
    val workoutReminderSetting = mivoLiaSettings() ?: return

    if (!workoutReminderSetting.isEnabled) {
        return
    }

    cancelAllMivoLia()
}

internal suspend fun SaveTortaLinContext.saveTortaLin(
    dayPreferences: List<SelectedPreferenceForDay>
) {
    tracker.trackEvent(
        PlatformEvent(
            "save_schedule_preferences",
            2,
            dayPreferences.associate { dayPreference ->
                dayPreference.weekDay.name to ParamValue.NumericParamValue(dayPreference.selectedTimeSlot.minutes)
            }
        )
    )

    tracker.incrementAndTrackTag("schedule_prefs_updated")

    // Enabled reminders are cancelled before the new schedule is saved.
    cancelRemindersIfTheyAreEnabled()

    // The destructuring takes SelectedPreferenceForDay's first component as the weekday and its
    // second as the time slot.
    saveTortaLinAndUpdateWeekSchedule(dayPreferences.map { (weekDay, timeSlot) ->
        DayPreference(
            weekDay = weekDay,
            selectedTimeSlot = timeSlot
        )
    })
}
