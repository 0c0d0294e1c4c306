/*
 * No-argument callback that navigates up through the app-wide navigator.
 */
package mb

import app.container.AppContainer

object DismissLambda : Function0<Unit> {
    override fun invoke() {
        AppContainer.navigator().navigateUp()
    }
}
