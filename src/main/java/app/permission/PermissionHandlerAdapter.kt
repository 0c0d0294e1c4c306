/*
 * Connects the shared PermissionHandlerPlugin to Android by mapping each PermissionType to a
 * manifest permission and forwarding the work to a PermissionDelegate. The delegate must be
 * assigned before any Location call; otherwise getDelegate throws NullValueException. Notification
 * calls read the delegate as nullable and return false when it is missing. On API levels below 33
 * they count as allowed without asking. Tracking is always reported as granted, so it never
 * reaches the delegate.
 */
package app.permission

import app.tracking3.PermissionHandlerPlugin
import app.tracking3.PermissionType
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import exakt.mobile.shared.common.NullValueException

class PermissionHandlerAdapter(
    val context: Context,
) : PermissionHandlerPlugin() {
    /**
     * Assigned from outside after construction; no call here sets it.
     */
    var delegate: PermissionDelegate? = null

    private fun permissionName(type: PermissionType) = when (type) {
        PermissionType.Location -> Manifest.permission.ACCESS_FINE_LOCATION
        PermissionType.Notifications -> Manifest.permission.POST_NOTIFICATIONS
        // Callers never reach this branch, because every Tracking case returns true before
        // permissionName is called.
        PermissionType.Tracking -> error("Tracking permission is not supported in Android")
    }

    override suspend fun showNativePrompt(type: PermissionType) =
        when (type) {
            PermissionType.Location -> getDelegate().requestPermission(permissionName(type))
            PermissionType.Tracking -> true // tracking is not present in Android
            PermissionType.Notifications -> canAskForPushNotifications()
        }

    override suspend fun isPermissionGranted(type: PermissionType) =
        when (type) {
            PermissionType.Location -> getDelegate().hasPermission(
                permissionName(
                    type
                )
            )

            PermissionType.Tracking -> true
            PermissionType.Notifications -> {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The notification runtime permission exists only from API 33; below that, only
                // the system-wide notification setting decides.
                val appPermissionGranted = if (Build.VERSION.SDK_INT >= 33) {
                    delegate?.hasPermission(Manifest.permission.POST_NOTIFICATIONS) ?: false
                } else {
                    true
                }
                // Both must hold: a granted permission with notifications switched off in system
                // settings still gives false.
                appPermissionGranted && notificationManager.areNotificationsEnabled()
            }
        }

    /**
     * The result is read only after openSettings returns, so it reflects whatever the user changed
     * there.
     */
    override suspend fun checkPermissionAfterSettings(type: PermissionType): Boolean {
        getDelegate().openSettings()
        return isPermissionGranted(type)
    }

    override suspend fun requestPermission(type: PermissionType) =
        when (type) {
            PermissionType.Location -> getDelegate().promptForPermission(permissionName(
                type
            ))

            PermissionType.Tracking -> true
            PermissionType.Notifications -> promptForPushNotifications()
        }

    private suspend fun canAskForPushNotifications(): Boolean {
        if (Build.VERSION.SDK_INT < 33) {
            return true
        }
        return delegate?.requestPermission(Manifest.permission.POST_NOTIFICATIONS) ?: false
    }

    private suspend fun promptForPushNotifications(): Boolean {
        if (Build.VERSION.SDK_INT < 33) {
            return true
        }
        return delegate?.promptForPermission(Manifest.permission.POST_NOTIFICATIONS) ?: false
    }

    /**
     * The property delegate already produces a JVM getter named getDelegate, so this function
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("requireDelegate")
    private fun getDelegate() = delegate ?: throw NullValueException(
        PermissionDelegate::class,
        "Delegate should hava been registered at this point"
    )
}
