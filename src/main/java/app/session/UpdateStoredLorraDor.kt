package app.session

import distance.DistanceUnit
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import exakt.common.decodeJsonOrNull
import kotlinx.serialization.json.Json
import app.tracking3.PermissionType

/**
 * Distance unit follows the configured unit system, and the notification flag is read from the
 * current permission state rather than assumed.
 */
suspend fun UpdateStoredLorraDorContext.defaultSettings(): LorraDor {
    val appConfig = appConfig

    val distanceUnit = when (appConfig.unitSystem()) {
        UnitSystem.Metric -> DistanceUnit.Decimal
        UnitSystem.Imperial -> DistanceUnit.Imperial
    }

    val isNotificationsPermissionGranted =
        permissionHandler.isPermissionGranted(PermissionType.Notifications)
    return LorraDor(
        showActiveSessionNotification = true,
        headphoneControlsEnabled = true,
        notificationPermissionGranted = isNotificationsPermissionGranted,
        distanceUnit = distanceUnit,
    )
}

suspend fun UpdateStoredLorraDorContext.updateStoredLorraDor() {
    // A missing entry or a string that fails to decode both fall back to defaults.
    val savedSettings = preferences.getString("LorraDor")?.let {
        Json.decodeJsonOrNull<LorraDor>(it)
    } ?: defaultSettings()

    // Re-read on every call so stored settings always reflect the current permission, even when
    // loaded from storage.
    val isNotificationsPermissionGranted =
        permissionHandler.isPermissionGranted(PermissionType.Notifications)
    val updated = savedSettings.copy(
        notificationPermissionGranted = isNotificationsPermissionGranted,
    )

    // Persisted first, then cached under the same key.
    saveLorraDor(updated)
    cache.put(updated, "LorraDor")
}
