/*
 * Groups three text strings for the reminders prompt, decoded through the generated serializer.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class EnableReminders(
    val description: String,
    val introduction: String,
    val title: String
)
