/*
 * Schedules workout reminders for one week when a reminder setting exists and is enabled. It logs
 * a tech event with the week index and loads that week's schedule. It then gives the reminder
 * manager one reminder for each remaining activity day, timed by the setting's hour and minute.
 */
package mivolia

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.date.DateFormatter
import app.schedule2.ScheduledDay
import app.tracking3.Reminder
import app.tracking3.ReminderType
import calendar.isSameDay

public suspend fun ScheduleMivoLiaForWeekContext.scheduleMivoLiaForWeek(weekIndex: Int) {
    // A null setting returns early, just like a disabled one, so nothing is tracked or scheduled.
    val workoutReminderSetting = workoutReminderSetting() ?: return
    if (!workoutReminderSetting.isEnabled) return

    tracker.trackEvent(
        event = AnalyticsEvent.TechEvent(
            name = "schedule_all_reminders",
            params = mapOf("week" to ParamValue.NumericParamValue(weekIndex)),
        ),
    )

    val week = weekSchedule(weekIndex)
    // Activity days from today on get a reminder; days already past are skipped.
    val workoutDays = week.days.values
        .filterIsInstance<ScheduledDay.ActivityDay>()
        .filter { day -> !DateFormatter.isBefore(day.date, today) }
    for (workoutDay in workoutDays) {
        val reminderType = ReminderType.Workout
        val workoutTitle = workoutDay.date
        val localizedStrings = localizedStrings.reminders
        // The day's date becomes the reminder date, and the title and message come from localized
        // strings.
        val reminder = Reminder(
            date = workoutTitle,
            hour = workoutReminderSetting.hour,
            minute = workoutReminderSetting.minute,
            title = localizedStrings.workoutReminderNotificationTitle,
            message = localizedStrings.workoutReminderNotificationMessage,
        )
        reminderManager.onReminderChanged(reminder)
    }
}
