/*
 * When invoked as a plain function, it asks the app navigator to go back.
 */
package app.syteto

import app.container.AppContainer

object JalnoRelRefreshAction: () -> Unit {
    override fun invoke() {
        AppContainer.navigator().navigateBack()
    }
}
