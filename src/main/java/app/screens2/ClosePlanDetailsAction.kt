/*
 * Navigates back one screen; passed as the plan details top bar's click handler.
 */
package app.screens2

import app.container.AppContainer

internal object ClosePlanDetailsAction : () -> Unit {

    override fun invoke() {
        AppContainer.navigator().goBack()
    }
}
