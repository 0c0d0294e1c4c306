/*
 * Fixes how many action buttons a notification offers: none, one, or a primary and secondary pair.
 */
package app.notification2

sealed class NotificationActions {
    /**
     * Prints as None rather than NoneActions.
     */
    data object NoneActions : NotificationActions() {
        override fun toString(): String = "None"
    }

    data class OneAction(val actionItem: NotificationActionItem) : NotificationActions()

    data class TwoActions(
        val primaryActionItem: NotificationActionItem,
        val secondaryActionItem: NotificationActionItem
    ) : NotificationActions()
}
