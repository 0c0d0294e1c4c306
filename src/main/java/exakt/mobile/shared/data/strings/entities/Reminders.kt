/*
 * Groups the reminder texts, including separate Android and iOS permission and notification
 * messages, into one serializable value.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Every field is a required non-null String with no default, so decoding fails if any key is
 * missing.
 */
@Serializable
data class Reminders(
    val androidExactAlarmPermissionError: String,
    val androidExactAlarmPermissionWarning: String,
    val androidExactAlarmPermissionWarningHighlight: String,
    val infoTapOnTime: String,
    val iosNotificationError: String,
    val permissionDenied: String,
    val reminderPreferencesUpdated: String,
    val workoutReminderDescription: String,
    val workoutReminderNotificationMessage: String,
    val workoutReminderNotificationTitle: String,
    val workoutReminderTitle: String
)
