/*
 * Describes one flash notification: only type and message must be given, and the defaults add no
 * actions and a 5000 ms auto-hide.
 */
package app.notification2

data class FlashNotification(
    val delayMillis: Long = 0,
    val type: NotificationType,
    val actions: NotificationActions = NotificationActions.NoneActions,
    val title: String? = null,
    val message: String,
    val behaviour: NotificationBehaviour = NotificationBehaviour.AutoHide()
)
