/*
 * Immutable description of one notification: its type, title and content text, optional action
 * buttons, progress value and behaviour flags.
 */
package app.notification

data class ExaktNotification(
    val type: NotificationType,
    val title: String,
    val content: String,
    val alertOnlyOnce: Boolean = false,
    val actions: List<ExaktNotificationAction> = emptyList(),
    val progress: Int? = null,
    val ongoing: Boolean = false,
)
