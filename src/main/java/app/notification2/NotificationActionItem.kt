/*
 * Binds the label of one action button to the callback it runs.
 */
package app.notification2

data class NotificationActionItem(
    val label: String,
    val action: () -> Unit
)
