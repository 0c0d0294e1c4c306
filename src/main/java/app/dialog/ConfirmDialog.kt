/*
 * Draws a confirm/cancel prompt from the current state of a DialogStateHolder while its
 * DialogState is visible. The message is rendered as HTML text. It is passed to confirmDialog with
 * the two action labels and the wrapped callbacks, inside a full-screen dimming scrim. Each
 * callback runs the state's action. When autoDismiss is set, it then hides the dialog and sets the
 * holder's state to null.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.layout.WScale
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
internal fun ConfirmDialog(state: DialogStateHolder) {
    val isVisible = state.dialogState.visibleState.value
    if (isVisible) {
        // The action runs before the dialog is hidden. When autoDismiss is false, the dialog stays
        // visible and the state is kept, so the action must close it itself.
        val confirmAction: () -> Unit = {
            state.requireState().confirmAction.action.invoke()
            if (state.requireState().autoDismiss) {
                state.dialogState.setVisibleState(false)
                state.state.value = null
            }
        }
        // This is the same flow as confirmAction, but it runs the cancel action.
        val cancelAction: () -> Unit = {
            state.requireState().cancelAction.action.invoke()
            if (state.requireState().autoDismiss) {
                state.dialogState.setVisibleState(false)
                state.state.value = null
            }
        }
        val content = @Composable {
            val paddingStart = 20.WScale
            val paddingEnd = 20.WScale
            val paddingTop = 16.WScale
            val paddingBottom = 0.dp
            // This shadows the holder, so inside this lambda state is the value returned by
            // requireState, not the DialogStateHolder.
            val state = state.requireState()
            HtmlText(
                modifier = Modifier.padding(
                    start = paddingStart,
                    top = paddingTop,
                    end = paddingEnd,
                    bottom = paddingBottom
                ),
                text = state.message,
                style = LocalTypography.current.text2Bold,
                color = LocalPalette.current.opacities.primary
            )
        }
        // The scrim swallows touches so nothing behind the dialog reacts
        Box(modifier = Modifier
            .pointerInput(Unit) { detectTapGestures { } }
            .background(LocalPalette.current.base.black.copy(alpha = 0.8f))
            .fillMaxSize(),
            contentAlignment = Alignment.Center
            ) {
            confirmDialog(
                dialogState = state.dialogState,
                confirmText = state.requireState().confirmAction.label,
                cancelText = state.requireState().cancelAction.label,
                onConfirm = confirmAction,
                onCancel = cancelAction,
                content = content
            )
        }
    }
}
