/*
 * Carries four required string values; decoding input missing any one of them fails.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class NotificationPermission(
    val accept: String,
    val description: String,
    val reject: String,
    val title: String,
)
