package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.theme2.LocalPalette

/**
 * A dialog holding [content] over a row of the cancel button (when [cancelText] is given) and
 * the confirm button. With a [dialogState] it shows while that state is visible, as a dialog over
 * the screen that a back press or an outside tap cancels; without one it is drawn in place.
 */
@Composable
fun confirmDialog(
    dialogState: DialogState?,
    confirmText: String,
    cancelText: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    content: @Composable () -> Unit,
) {
    val body = @Composable {
        Column {
            content()
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                cancelText?.let { TextButton(onClick = onCancel) { Text(it, color = LocalPalette.current.text.primary) } }
                TextButton(onClick = onConfirm) { Text(confirmText, color = LocalPalette.current.accent.primary) }
            }
        }
    }
    if (dialogState == null) body()
    else BasicDialog(dialogState, onCancel, DialogProperties(), RoundedCornerShape(16.dp), body)
}

/** The confirm dialog as pickers call it: one confirm button, which confirms and closes it; back or an outside tap dismisses it. */
@Composable
fun confirmDialog(
    state: DialogState,
    confirmButtonText: String,
    onConfirmation: () -> Unit,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) = confirmDialog(state, confirmButtonText, null, { onConfirmation(); state.setVisibleState(false) }, onDismissRequest, content)
