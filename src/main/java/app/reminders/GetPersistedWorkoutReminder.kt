/*
 * Reads the workout reminder setting stored as JSON under one preferences key and decodes it. The
 * result is null when nothing is stored or when the stored text cannot be decoded.
 */
package app.reminders

import exakt.mobile.shared.common.ExaktDecodingException
import data.preferences.Preferences
import exakt.common.decodeJsonOrNull
import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting
import app.session.AppSupport
import kotlinx.serialization.json.Json

suspend fun getPersistedWorkoutReminderSetting(
    preferences: Preferences,
): WorkoutReminderSetting? {
    val value = preferences.getString("workoutReminderSetting")
    val schedule = if (value != null) {
        val decoded = Json.decodeJsonOrNull(WorkoutReminderSetting.serializer(), value)
        // Runs only when a stored value exists but could not be decoded.
        if (decoded == null) {
            // The failure is logged with the raw value rather than thrown, so a corrupt entry
            // reaches callers as no reminder.
            AppSupport.graph.logger.logError(
                "getPersistedWorkoutReminderSetting",
                "Failed to deserialize workout reminder setting: $value",
                ExaktDecodingException("workout reminder setting", value),
            )
        }
        decoded
    } else {
        null
    }
    return schedule
}

/**
 * Same lookup, using the app-wide preferences from AppSupport.graph.
 */
suspend fun getPersistedWorkoutReminder() = getPersistedWorkoutReminderSetting(
    preferences = AppSupport.graph.preferences,
)
