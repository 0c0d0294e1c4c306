/*
 * Holds three required strings, two for loading and one success message, decoded together.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class UpdatingYourPlan(
    val loadingDescription: String,
    val loadingTitle: String,
    val successNotificationMessage: String,
)
