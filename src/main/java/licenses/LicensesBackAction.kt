/*
 * Navigates back one screen; used as the licenses top bar's back handler.
 */
package licenses

import app.container.AppContainer

internal object LicensesBackAction : () -> Unit {

    override fun invoke() {
        AppContainer.navigator().goBack()
    }
}
