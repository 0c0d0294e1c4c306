/*
 * Singleton callback that asks the shared AppContainer instance to refresh.
 */
package app.conditions

import app.container.AppContainer

object DismissAction : () -> Unit {

    override fun invoke() {
        AppContainer.instance().refresh()
    }
}
