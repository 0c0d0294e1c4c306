/*
 * Compares this build's number with a remotely fetched version to decide whether an update is
 * required.
 */
package domain.status

import app.tracking3.AppConfig
import exakt.common.ExaktEnvironment

suspend fun getForceUpdateStatus(
    fetchVersion: suspend (String) -> Long,
    environment: ExaktEnvironment,
    config: AppConfig,
): ForceUpdateStatus {

    // The remote key is fixed to the Android platform.
    val latestVersion = fetchVersion("force_update_android")

    // The build must be strictly lower: build 41 against 42 gives Required(42), while an equal
    // build gives UpToDate.
    return if (config.buildNumber < latestVersion) {
        ForceUpdateStatus.Required(latestVersion)
    } else {
        ForceUpdateStatus.UpToDate
    }
}
