/*
 * Carries five string values as a serializable data class, and decoding fails if any is missing.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class SplashScreen(
    val forceUpdateCurrentAppVersion: String,
    val forceUpdateDescription: String,
    val forceUpdateMinVersionRequired: String,
    val maintenance: String,
    val maintenanceDescription: String,
)
