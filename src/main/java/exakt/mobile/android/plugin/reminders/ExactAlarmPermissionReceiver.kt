/*
 * Reacts to changes in the exact-alarm permission. It reloads the stored workout reminder, turns
 * it off if exact alarms are no longer allowed, then stores it and schedules it again, on an IO
 * coroutine.
 */
package exakt.mobile.android.plugin.reminders

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reminders.getPersistedWorkoutReminder
import app.reminders2.updateWorkoutReminderSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reminders2.StoreAction as ReminderUpdateMode
import reminders3.isExactAlarmAllowed

class ExactAlarmPermissionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED) {
            // The new scope is not tied to the receiver, and onReceive returns before this work
            // ends.
            CoroutineScope(Dispatchers.IO).launch {
                val existing = getPersistedWorkoutReminder() ?: return@launch
                // A reminder stays enabled only if it already was and exact alarms are allowed, so
                // regaining the permission never re-enables one that is off.
                val adjusted = existing.copy(isEnabled = existing.isEnabled && isExactAlarmAllowed(context))
                updateWorkoutReminderSettings(
                    adjusted,
                    ReminderUpdateMode.StoreSettingsAndSchedule
                )
            }
        }
    }
}
