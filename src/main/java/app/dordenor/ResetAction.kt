/*
 * Click handler that calls load on the app-wide state updater.
 */
package app.dordenor

import app.container.AppContainer

object ResetAction : () -> Unit {
    override fun invoke() {
        AppContainer.stateUpdater().load()
    }
}
