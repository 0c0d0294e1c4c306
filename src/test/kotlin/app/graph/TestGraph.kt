/*
 * Builds an AppGraph for JVM tests in which each platform dependency is a fixed answer or a
 * provider that throws when asked. It then stores the given preferences on the graph and publishes
 * it as AppSupport.graph. Tests call installTestGraph before creating objects that read the graph.
 * Backends, loggers, an HTTP client factory, an app config, a hardware handler, a permission
 * handler and reminders can each be passed in place of the defaults. MemoryPreferences keeps
 * values in a map that tests read and write directly.
 */
package app.graph

import app.analytics.tracking.AnalyticsBackend
import app.analytics.tracking.GlobalTracker
import app.session.AppSupport
import app.tracking3.CommandHandler
import app.tracking3.SuspendAction
import data.preferences.Preferences
import exakt.common.ExaktResult
import io.ktor.client.HttpClient
import logging.CompositeLogger
import logging.Logger2
import plugin.adapter.JwtSigner
import plugin.adapter.RemoteConfigPluginAdapter
import review.data.SummaryHelpers

/** Installs an AppGraph for plain JVM tests, with the given preferences, trackers and loggers. */
fun installTestGraph(
    preferences: Preferences,
    backends: List<AnalyticsBackend> = emptyList(),
    loggers: List<Logger2> = emptyList(),
    httpClientFactory: (app.network.Environment) -> HttpClient = { HttpClient() },
    appConfig: app.tracking3.AppConfig? = null,
    hardwareManager: CommandHandler? = null,
    permissionHandler: app.tracking3.PermissionHandlerPlugin = object : app.tracking3.PermissionHandlerPlugin() {
        // By default every permission check, request and prompt answers false.
        override suspend fun isPermissionGranted(permissionType: app.tracking3.PermissionType) = false
        override suspend fun requestPermission(permissionType: app.tracking3.PermissionType) = false
        override suspend fun showNativePrompt(permissionType: app.tracking3.PermissionType) = false
        override suspend fun checkPermissionAfterSettings(permissionType: app.tracking3.PermissionType) = false
    },
    reminders: (() -> app.tracking3.ReminderCallback)? = null,
): AppGraph {
    // The tracker and the logger are built anew on each get from the given lists. The hardware,
    // reminder and app config providers throw unless a value was passed, and the location provider
    // and the lazy running session always throw when used.
    val graph = AppGraph(
        RemoteConfigPluginAdapter(),
        object : app.firestore.RequestSender {
            // Every document fetch succeeds with an empty JSON object.
            override suspend fun fetchDocument(collection: String, documentPath: String) = ExaktResult.Success("{}")
        },
        SummaryHelpers(0),
        httpClientFactory,
        permissionHandler,
        object : Provider<GlobalTracker> { override fun get() = GlobalTracker(backends) },
        object : Provider<CompositeLogger> { override fun get() = CompositeLogger(loggers) },
        object : Provider<CommandHandler> { override fun get() = hardwareManager ?: error("no hardware in tests") },
        JwtSigner(),
        lazy { error("no running session in tests") },
        object : Provider<app.tracking3.ReminderCallback> { override fun get() = reminders?.invoke() ?: error("no reminders in tests") },
        object : app.tracking3.DeeplinkProvider { override suspend fun createDeeplink(data: app.tracking3.DeeplinkData) = null },
        object : SuspendAction() { override suspend fun run() {} },
        object : Provider<app.tracking3.LocationTracker> { override fun get() = error("no location in tests") },
        object : Provider<app.tracking3.AppConfig> { override fun get() = appConfig ?: error("no app config in tests") },
    )
    graph.preferences = preferences
    // Each call replaces the published graph, so the last one installed wins.
    AppSupport.graph = graph
    return graph
}

/** Preferences held in memory, for tests that need no DataStore. */
class MemoryPreferences : Preferences {
    /**
     * Insertion order is kept, so getAllKeys lists keys in the order first stored; overwriting a
     * key keeps its place.
     */
    val values = LinkedHashMap<String, String>()
    override suspend fun storeString(key: String, value: String) { values[key] = value }
    override suspend fun getString(key: String): String? = values[key]
    /**
     * Returns a copy, so later changes to the map do not alter a list already handed out.
     */
    override suspend fun getAllKeys(): List<String> = ArrayList(values.keys)
    override suspend fun remove(key: String) { values.remove(key) }
    override suspend fun clear() = values.clear()
    /**
     * Edit mode and commit do nothing because every store takes effect at once.
     */
    override suspend fun enterEditMode() {}
    override suspend fun commitPendingChanges() {}
}
