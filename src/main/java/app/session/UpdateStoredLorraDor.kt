/*
 * Loads the stored LorraDor settings from preferences, or builds defaults when the key is missing
 * or decoding yields null. It then refreshes the notification flag from the current permission
 * state, saves the result and caches it.
 */
package app.session

import exakt.mobile.shared.domain.distance.MetricSystem
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import exakt.common.decodeJsonOrNull
import kotlinx.serialization.json.Json
import app.tracking3.PermissionType
import app.tracking3.Region

/**
 * Distance unit follows the configured region, and the notification flag is read from the
 * current permission state rather than assumed.
 */
suspend fun UpdateStoredLorraDorContext.defaultSettings(): LorraDor {
    val appConfig = appConfig

    val distanceUnit = when (appConfig.region) {
        Region.EU -> MetricSystem.Metric
        Region.US -> MetricSystem.Imperial
    }

    val isNotificationsPermissionGranted =
        permissionHandler.isPermissionGranted(PermissionType.Notifications)
    return LorraDor(
        isSoundActive = true,
        isVibrationActive = true,
        isNotificationEnabled = isNotificationsPermissionGranted,
        selectedMetricSystem = distanceUnit,
    )
}

suspend fun UpdateStoredLorraDorContext.updateStoredLorraDor() {
    // Both fallback cases go to defaultSettings(), which already reads the permission. The copy
    // below reads it again either way, so stored settings never keep an outdated notification
    // flag.
    val savedSettings = preferences.getString("LorraDor")?.let {
        Json.decodeJsonOrNull(LorraDor.serializer(), it)
    } ?: defaultSettings()

    val isNotificationsPermissionGranted =
        permissionHandler.isPermissionGranted(PermissionType.Notifications)
    val updated = savedSettings.copy(
        isNotificationEnabled = isNotificationsPermissionGranted,
    )

    saveLorraDor(updated)
    // The cache entry uses the same "LorraDor" key that preferences are read with.
    cache.put(updated, "LorraDor")
}
