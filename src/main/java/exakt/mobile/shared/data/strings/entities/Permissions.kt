/*
 * Holds permission-related text strings; kotlinx.serialization maps each property to a key of the
 * same name.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class Permissions(
    val genericDescription: String,
    val locationDescription: String,
    val notificationsDescription: String,
    val openSettingsAction: String,
)
