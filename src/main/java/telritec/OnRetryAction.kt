/*
 * Click handler that calls dismiss on the app-wide container instance.
 */
package telritec

import app.container.AppContainer

object OnRetryAction : () -> Unit {
    override fun invoke() {
        AppContainer.instance().dismiss()
    }
}
