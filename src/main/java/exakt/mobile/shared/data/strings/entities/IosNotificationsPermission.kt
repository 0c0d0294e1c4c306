/*
 * Holds three required text values that are decoded together; a missing key makes decoding fail.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class IosNotificationsPermission(
    val openSettingsAction: String,
    val openSettingsDescription: String,
    val openSettingsTitle: String,
)
