/*
 * Extends the prompt base with a service connector built from the application and a dialog state,
 * both of which the stop dialog reads.
 */
package runningsession

import android.app.Application
import app.dialog.DialogState
import app.runningsession.state.DiscardRunningSessionDialogStateContext
import app.runningsession.state.PromptViewBase
import app.service.RunningServiceConnector

class RunningSessionViewModel(context: DiscardRunningSessionDialogStateContext, application: Application) : PromptViewBase(context) {
    val connector = RunningServiceConnector(application)
    val sessionState: DialogState = DialogState()
}
