/*
 * Holds two required strings, decoded together by the generated kotlinx serializer.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class Notifications(
    val workoutReminderChannelDescription: String,
    val workoutReminderChannelName: String,
)
