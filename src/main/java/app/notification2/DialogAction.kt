/*
 * Pairs a button label with the callback that runs on confirm or cancel.
 */
package app.notification2

sealed class DialogAction {
    data class Confirm(
        val label: String,
        val action: () -> Unit
    ) : DialogAction()

    data class Cancel(
        val label: String,
        val action: () -> Unit
    ) : DialogAction()
}
