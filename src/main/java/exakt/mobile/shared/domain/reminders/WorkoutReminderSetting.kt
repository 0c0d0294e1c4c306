/*
 * Serializable reminder setting: an on/off flag plus an hour and minute.
 */
package exakt.mobile.shared.domain.reminders

import kotlinx.serialization.Serializable

@Serializable
data class WorkoutReminderSetting(
    val isEnabled: Boolean,
    val hour: Int,
    val minute: Int
)
