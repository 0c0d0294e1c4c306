/*
 * Keeps system alarms in step with reminder callbacks: a changed reminder becomes an exact,
 * wall-clock broadcast to ReminderAlarmReceiver, and a changed date cancels that date's alarm.
 * Both paths build a PendingIntent whose request code joins a prefix digit string with the date as
 * year, two-digit month and two-digit day, and both log an analytics event through the tracker.
 */
package reminders3

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.GlobalTracker
import app.analytics.tracking.ParamValue
import localization.LocalizedStringsProvider
import app.date.DateFormatter
import app.session.AppSupport
import app.tracking3.Reminder
import app.tracking3.ReminderCallback
import app.tracking3.ReminderType
import android.content.Context
import exakt.mobile.android.plugin.reminders.ReminderAlarmReceiver
import exakt.mobile.shared.domain.date.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

public class ReminderScheduler(private val context: Context): ReminderCallback {
    private val tracker: GlobalTracker = AppSupport.graph.tracker

    override fun onDateChanged(date: LocalDate) {
        val reminderType = ReminderType.Workout
        val strings = LocalizedStringsProvider.get().reminderStrings
        val title = strings.title
        val message = strings.message

        // The apply block puts no extras on the intent; it only logs cancel_reminder once per
        // call, before the cancel.
        val intent = Intent(context, ReminderAlarmReceiver::class.java).apply {
            val params = mapOf<String, ParamValue>(
                "reminder_date" to ParamValue.StringParamValue(DateFormatter.format(date))
            )
            val event = AnalyticsEvent.TechEvent("cancel_reminder", params)
            tracker.trackEvent(event)
        }
        val alarmManager = context.getAlarmManager()

        // The request code identifies the alarm to cancel, e.g. 2024-3-5 gives "120240305", which is
        // 120240305. Cancel only finds a PendingIntent with the same request code and an equivalent
        // intent; extras are not compared.
        val requestCode = ("1${date.year}${date.month.toString().padStart(2, '0')}${date.day.toString().padStart(2, '0')}").toInt()
        // The leading 1 stands where onReminderChanged puts the type code, so this cancels only
        // the alarm of a reminder whose type code is 1.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        alarmManager.cancel(pendingIntent)
    }

    override fun onReminderChanged(reminder: Reminder) {
        val intent = Intent(context, ReminderAlarmReceiver::class.java).apply {
            val reminderDate = reminder.date
            // Converts the reminder's local date and time to epoch millis in the device's current
            // zone; a time that falls in a daylight-saving gap is moved later by the gap's length.
            val reminderTime = LocalDateTime.of(
                reminderDate.year,
                reminderDate.month,
                reminderDate.day,
                reminder.hour,
                reminder.minute
            ).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

            putExtra("REMINDER_TITLE", reminder.title)
            putExtra("REMINDER_MESSAGE", reminder.message)
            putExtra("REMINDER_TYPE_CODE", reminder.type.code)
            val isExactAlarmAllowed = context.isExactAlarmAllowed()
            // Without exact-alarm permission nothing is logged or scheduled, and the extras put
            // above go unused.
            if (isExactAlarmAllowed) {
                // The time is not zero-padded: 9:05 is logged as 9:5.
                val params = mapOf<String, ParamValue>(
                    "reminder_date" to ParamValue.StringParamValue(DateFormatter.format(reminderDate)),
                    "reminder_time" to ParamValue.StringParamValue("${reminder.hour}:${reminder.minute}")
                )
                val event = AnalyticsEvent.TechEvent("schedule_reminder", params)
                tracker.trackEvent(event)

                val alarmManager = context.getAlarmManager()
                // Type code 3 and 2024-03-05 give 320240305; the string must fit an Int, so code
                // 22 gives 2220240305, above Int.MAX_VALUE, and toInt throws
                // NumberFormatException.
                val requestCode = ("${reminder.type.code}${reminderDate.year}${reminderDate.month.toString().padStart(2, '0')}${reminderDate.day.toString().padStart(2, '0')}").toInt()
                // Inside apply, this is the Intent being built, so its extras travel with the
                // broadcast; for the same request code, FLAG_UPDATE_CURRENT replaces those extras
                // and the new alarm replaces the old one.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    this,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                // RTC_WAKEUP takes wall-clock epoch millis. The alarm fires at that exact time even while
                // the device is idle.
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    reminderTime,
                    pendingIntent
                )
            }
        }
    }
}
