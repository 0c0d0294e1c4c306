/*
 * Base state for a notifications block that turns notifications on only after the permission check
 * passes. It asks the context's permission handler first. If permission is granted, it saves the
 * enabled setting through the background context and then refreshes the screen. Otherwise it sends
 * a sticky error flash notification to the screen on the main context.
 */
package app.settings.blocks

import app.notification2.FlashNotification
import app.notification2.NotificationBehaviour
import app.notification2.NotificationType
import app.tracking3.PermissionType
import app.viewstate.ScreenScope
import concurrency.CoroutineContexts
import localization.LocalizedStringsProvider
import obnolia.DescriptionBase
import ui.architecture.AndroidScreenScope

abstract class SharedNotificationsBlockState(
    val screenScope: ScreenScope,
    val context: NotificationsBlockStateContext,
) {
    suspend fun enableNotificationsIfPermissionGranted(item: DescriptionBase.DescriptionItem.EnableDescription) {
        // Suspends until the handler reports whether notification permission is granted, prompting
        // the user only when that is required.
        val permissionGranted = context.permissionHandler.promptForPermissionIfRequired(PermissionType.Notifications)
        if (permissionGranted) {
            CoroutineContexts.runInBackground {
                with(context) {
                    updateSettings(item, true)
                }
            }
            (screenScope as AndroidScreenScope).refresh()
        } else if (!permissionGranted) {
            // The title and message come from the localized notification-permission strings.
            val errorNotification: FlashNotification = FlashNotification(
                type = NotificationType.ErrorType,
                title = LocalizedStringsProvider.get().notificationPermission.title,
                message = LocalizedStringsProvider.get().notificationPermission.description,
                behaviour = NotificationBehaviour.Sticky,
            )
            CoroutineContexts.runOnMain {
                screenScope.onNavigate(errorNotification)
            }
        }
    }
}
