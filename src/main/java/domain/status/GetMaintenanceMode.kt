package domain.status

import exakt.common.Platform
import exakt.mobile.shared.domain.MaintenanceModeNotRecognised
import logging.CompositeLogger

enum class MaintenanceMode { ON, OFF }

/**
 * Reads the platform's maintenance flag through [fetch]. Only an exact, case-sensitive "on" or
 * "off" is recognised; anything else is logged with the raw value and treated as OFF.
 */
suspend fun getMaintenanceMode(
    fetch: suspend (String) -> String,
    platform: Platform,
    logger: CompositeLogger,
): MaintenanceMode {
    val key = when (platform) {
        Platform.ANDROID -> "maintenance_mode_android"
    }
    val value = fetch(key)
    if (value == "on") {
        return MaintenanceMode.ON
    }
    if (value == "off") {
        return MaintenanceMode.OFF
    }
    logger.logWarning(
        "getMaintenanceMode",
        "The received maintenance from remote config mode was not recognised: $value",
        MaintenanceModeNotRecognised(value),
    )
    return MaintenanceMode.OFF
}
