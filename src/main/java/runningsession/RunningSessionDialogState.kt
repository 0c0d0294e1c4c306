/*
 * Reads a running session's dialog state and forwards visibility changes to it.
 */
package runningsession

import app.dialog.DialogState

/** The discard dialog's visibility. */
fun RunningSessionViewModel.dialogState(): DialogState = sessionState

fun DialogState.setVisible(visible: Boolean) = setVisibleState(visible)
