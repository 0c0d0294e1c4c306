package app.session

import app.cache.Cache
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import kotlinx.serialization.json.Json

suspend fun saveLorraDor(settingsForSession: LorraDor) {
    val graph = AppSupport.getGraph()
    // Retrieve the currently stored cache.
    @Suppress("UNCHECKED_CAST")
    val cache = AppSupport.getGraph().cacheRegistry.caches[LorraDor::class] as Cache<LorraDor>
    val preferences = graph.preferences
    // The cache is updated before preferences, so getLorraDor sees the new value
    // even if storeString throws. Keys must match the reader's.
    cache.put(settingsForSession, "LorraDor")
    // Replace preferences with the latest version.
    preferences.storeString(
        key = "LorraDor",
        value = Json.encodeToString(
            LorraDor.serializer(),
            settingsForSession
        )
    )
}
