package domain.status

import exakt.mobile.shared.domain.MaintenanceModeNotRecognised
import logging.CompositeLogger

enum class MaintenanceMode { ON, OFF }

/** The platforms whose maintenance flag remote config holds. */
enum class AppPlatform { ANDROID, IOS, OTHER }

/**
 * Reads the platform's maintenance flag through [fetch]. Only an exact, case-sensitive "on" or
 * "off" is recognised; anything else is logged with the raw value and treated as OFF.
 */
suspend fun getMaintenanceMode(
    fetch: suspend (String) -> String,
    platform: AppPlatform,
    logger: CompositeLogger,
): MaintenanceMode {
    val key = when (platform) {
        AppPlatform.ANDROID -> "maintenance_mode_android"
        AppPlatform.IOS -> "maintenance_mode_ios"
        AppPlatform.OTHER -> "maintenance_mode_other"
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
