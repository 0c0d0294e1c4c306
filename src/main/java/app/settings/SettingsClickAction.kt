package app.settings

import app.core.AppContainer

/**
 * Singleton, so every click handler shares this one instance.
 */
internal object SettingsClickAction : () -> Unit {
    override fun invoke() {
        AppContainer.navigator().navigateUp()
    }
}
