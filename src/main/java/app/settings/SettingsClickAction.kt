/*
 * Shared click action that navigates up one level through the app navigator.
 */
package app.settings

import app.container.AppContainer

internal object SettingsClickAction : () -> Unit {
    override fun invoke() {
        AppContainer.navigator().navigateUp()
    }
}
