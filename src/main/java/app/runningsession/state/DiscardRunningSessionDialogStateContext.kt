/*
 * Bundles the running-session manager that the discard dialog's state needs. Default takes it from
 * the app graph when first created, while Fake uses a fake manager.
 */
package app.runningsession.state

import app.session.AppSupport
import runningsession2.RunningSessionManager
import runningsessionfakes.FakeRunningSessionManager

data class DiscardRunningSessionDialogStateContext(
    val runningManager: RunningSessionManager = AppSupport.graph.runningSessionManager.value
) {
    companion object {
        val Default = DiscardRunningSessionDialogStateContext()
        val Fake = DiscardRunningSessionDialogStateContext(FakeRunningSessionManager())
    }
}
