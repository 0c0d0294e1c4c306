/*
 * A no-argument callback that dismisses through the shared app container.
 */
package app.cooldown

import app.container.AppContainer

internal object OnDismissAction : () -> Unit {
    override fun invoke() {
        AppContainer.instance().dismiss()
    }
}
