/*
 * Shows a confirmation dialog for a running session. Confirming ends the session as discarded,
 * navigates back and stops the running session service. Cancelling hides the dialog and resumes
 * the session. Both callbacks are remembered per view model, so they are rebuilt only when state
 * changes.
 */
package runningsession

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.container.AppContainer
import app.dialog.confirmDialog
import app.session.AppSupport
import exakt.mobile.android.background.runningSession.RunningSessionService
import runningsession2.RunningSessionState
import app.theme2.LocalPalette
import ui.components.ScreenScale
import app.richtext.HtmlText
import androidx.compose.ui.unit.times
import runningsession2.endSession
import runningsession2.resumeSession

@Composable
fun RunningSessionStopDialog(state: RunningSessionViewModel) {
    val onConfirm: () -> Unit = remember(state){
        {
            state.context.runningManager
                .endSession(RunningSessionState.SessionEndReason.SessionDiscarded)
            AppContainer.getInstance().navigateBack()

            // Stops the running session service
            val connector = state.connector
            AppSupport.getGraph().logger.logInfo("RunningServiceConnector", "stopAndUnbindFromService")
            val context: Context = connector.application
            val intent = Intent(context, RunningSessionService::class.java)
                .setAction("RunningSessionService.ACTION_STOP_SERVICE")
            // The intent names the service class plus a stop action; stopService does nothing if
            // the service is not running.
            context.stopService(intent)
        }
    }
    val onCancel: () -> Unit = remember(state) {
        {
            // Hides the dialog before the session resumes.
            state.sessionState.setVisibleState(false)
            state.context.runningManager.resumeSession()
        }
    }
    val content: @Composable () -> Unit =
        {
            HtmlText(
                Modifier.padding(
                    start = 20 * ScreenScale.widthScale().dp,
                    end = 20*ScreenScale.widthScale().dp,
                    top = 16*ScreenScale.widthScale().dp
                ), state.description, LocalPalette.current.textColor)
        }

    confirmDialog(state.sessionState, state.title, null, onConfirm, onCancel, content)
}
