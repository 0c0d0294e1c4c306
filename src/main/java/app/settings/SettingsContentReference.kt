package app.settings

import app.content.ContentRepository
import app.settings2.GetSettingsContentContext
import app.settings2.SettingsContent
import app.settings2.getSettingsContent

// Bound reference to the repository's settingsContent()
internal class SettingsContentReference(private val host: ContentRepository.Settings) : suspend () -> SettingsContent {
    /**
     * Each call loads the content again; nothing is cached here.
     */
    override suspend fun invoke(): SettingsContent {
        return getSettingsContent(GetSettingsContentContext(null))
    }
}
