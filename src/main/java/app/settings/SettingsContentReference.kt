/*
 * Loads settings content by calling getSettingsContent on a new GetSettingsContentContext each
 * time it is invoked.
 */
package app.settings

import app.settings2.GetSettingsContentContext
import app.settings2.SettingsContent
import app.settings2.getSettingsContent

// Bound reference to the repository's settingsContent()
internal class SettingsContentReference(private val host: Any?) : suspend () -> SettingsContent {
    override suspend fun invoke(): SettingsContent {
        return GetSettingsContentContext().getSettingsContent()
    }
}
