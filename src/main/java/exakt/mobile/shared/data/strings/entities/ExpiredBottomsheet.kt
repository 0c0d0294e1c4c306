/*
 * Serializable data class holding four strings for the limited-access bottom sheet, one key per
 * property.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class ExpiredBottomsheet(
    val getFullAccess: String,
    val limitedAccessDescription: String,
    val limitedAccessTitle: String,
    val noThankYou: String
)
