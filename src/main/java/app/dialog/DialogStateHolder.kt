package app.dialog

import androidx.compose.runtime.mutableStateOf
import app.notification2.ConfirmCancelDialogContent
import exakt.mobile.shared.common.NullValueException

/**
 * The app-wide confirm dialog: its visibility and the content it shows while visible.
 */
class DialogStateHolder {
    val dialogState = DialogState()
    val state = mutableStateOf<ConfirmCancelDialogContent?>(null)

    fun requireState(): ConfirmCancelDialogContent =
        state.value ?: throw NullValueException(ConfirmCancelDialogContent::class, "No dialog content")
}
