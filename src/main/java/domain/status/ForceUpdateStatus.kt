/*
 * Result of a force-update check: current, or an update to targetVersion is required.
 */
package domain.status

sealed class ForceUpdateStatus {

    object UpToDate : ForceUpdateStatus()

    data class Required(
        val targetVersion: Long
    ) : ForceUpdateStatus()
}
