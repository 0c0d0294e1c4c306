/*
 * Handles a fired reminder alarm. It reads the reminder type code from the intent extras and logs
 * alarm_received with the type and whether the app is in the foreground. For workout reminders it
 * posts a notification only when the app is in the background. Title and message come from the
 * extras, falling back to localized defaults when absent.
 */
package exakt.mobile.android.plugin.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.notification.ExaktNotification
import app.notification.NotificationType
import app.notification.show
import app.session.AppSupport
import app.tracking3.ReminderType
import app.ui.util.isAppInForeground
import exakt.mobile.shared.common.NullValueException
import localization.LocalizedStringsProvider
import reminders3.message
import reminders3.title

class ReminderAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extras bundle throws NullValueException instead of being ignored.
        val extras = intent.extras ?: throw NullValueException(Bundle::class, "Extras are null")
        val reminderTypeCode = extras.getInt("REMINDER_TYPE_CODE")
        // getInt returns 0 when the key is absent; first throws NoSuchElementException if no
        // ReminderType has the code read.
        val reminderType = ReminderType.values().first { it.code == reminderTypeCode }
        AppSupport.graph.tracker.trackEvent(AnalyticsEvent.TechEvent(
            "alarm_received", params = mapOf(
                "reminder_type" to ParamValue.StringParamValue(reminderType.name),
                "is_app_in_foreground" to ParamValue.StringParamValue(context.isAppInForeground().toString()),
            )
        ))
        when (reminderType) {
            ReminderType.Workout -> {
                val reminderTitle =
                    extras.getString("REMINDER_TITLE") ?: LocalizedStringsProvider.get().reminders.title
                val reminderMessage =
                    extras.getString("REMINDER_MESSAGE") ?: LocalizedStringsProvider.get().reminders.message
                // When the app is in the foreground, no notification is shown, but the event above
                // is still tracked.
                if (!context.isAppInForeground()) {
                    show(context, ExaktNotification(
                        NotificationType.WorkoutReminder,
                        reminderTitle,
                        reminderMessage,
                    ))
                }
            }
        }
    }
}
