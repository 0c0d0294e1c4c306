/*
 * Holds eight plain string values as one immutable value object that kotlinx.serialization can
 * decode from a keyed record.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so decoding fails if any of the eight keys is
 * missing or null. Keys match the property names exactly as written.
 */
@Serializable
data class LorraDor(
    val alertsSettingsBlockSubtitle: String,
    val alertsSettingsBlockTitle: String,
    val notificationPermissionDeniedMessage: String,
    val notificationPermissionDeniedTitle: String,
    val notificationsSettingsItemDescription: String,
    val title: String,
    val unitsSettingsBlockSubtitle: String,
    val unitsSettingsBlockTitle: String,
)
