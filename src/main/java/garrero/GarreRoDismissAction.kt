/*
 * A shared no-argument callback that asks the app navigator to dismiss.
 */
package garrero

import app.container.AppContainer

object GarreRoDismissAction : () -> Unit {
    override fun invoke() {
        AppContainer.navigator.dismiss()
    }
}
