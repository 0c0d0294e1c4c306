/*
 * Calls dismiss() on AppContainer.get() each time it is invoked.
 */
package app.settings.myaccount

import app.container.AppContainer

object DismissAction : () -> Unit {
    override fun invoke() {
        AppContainer.get().dismiss()
    }
}
