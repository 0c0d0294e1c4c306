package app.notification2

/**
 * Dialog content for confirmation/cancel dialogs.
 *
 * @property message The message/question to display
 * @property confirmAction Action for the confirm button
 * @property cancelAction Action for the cancel button
 * @property autoDismiss Whether dialog should dismiss automatically after action
 */
data class ConfirmCancelDialogContent(
    val message: String,
    val confirmAction: DialogAction.Confirm,
    val cancelAction: DialogAction.Cancel,
    val autoDismiss: Boolean = true
)
