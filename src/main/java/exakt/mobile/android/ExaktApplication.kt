/*
 * Builds the app-wide dependency graph when the process starts and stores it in AppSupport.graph,
 * where other code, such as the running-session service, reads it. onCreate creates each adapter,
 * passing the application as context where one is needed, and hands them all to AppGraph. It then
 * sets preferences and localized strings on the graph and only then starts the async
 * initialization. This order matters because later steps read the graph that was just assigned.
 */
package exakt.mobile.android

import app.base.BaseApplication
import app.common.DeviceInfo
import app.compose.ComposerUpdater
import app.graph.AppGraph
import app.graph.HttpClientFactory
import app.logging.AppInitializer
import app.permission.PermissionHandlerAdapter
import app.platform.ContextPlugin
import app.platform.NotificationsAdapter
import runningsession2.RunningSessionManager
import runningsession2.RunningSessionManagerImpl
import app.session.AppSupport
import app.startup.CacheFactory
import app.startup.InitializeAppSuspend
import app.localization.localizedStringsFor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import plugin.adapter.DeepLinkGenerator
import plugin.adapter.FirestoreDocumentFetcher
import plugin.adapter.InAppReviewPlugin
import plugin.adapter.JwtSigner
import plugin.adapter.RemoteConfigPluginAdapter
import review.data.SummaryHelpers

class ExaktApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        val remoteConfig = RemoteConfigPluginAdapter()
        val firestore = FirestoreDocumentFetcher()
        val authProvider = SummaryHelpers(7)
        // HttpClientFactory is passed as the object itself, not as a new instance.
        val authGateway = HttpClientFactory
        val permissionHandler = PermissionHandlerAdapter(this)
        val updater = ComposerUpdater()
        val notifications = NotificationsAdapter(this)
        val contextPlugin = ContextPlugin(this)
        val locationTargetConfigurator = JwtSigner()
        // Built on first use: it reads the graph while it is constructed.
        val runningSessionManager = lazy<RunningSessionManager> { RunningSessionManagerImpl() }

        val sqliteCacheDependencies = CacheFactory(this)
        val deviceCapabilityChecker = DeepLinkGenerator(this)
        val inAppReviewPlugin = InAppReviewPlugin()
        val initializeApp = AppInitializer(this)
        val lifecyclePlugin = DeviceInfo(this)

        // Arguments are positional, so a new dependency must be inserted at the matching position
        // in AppGraph's constructor.
        AppSupport.graph = AppGraph(
            remoteConfig,
            firestore,
            authProvider,
            authGateway,
            permissionHandler,
            notifications,
            updater,
            contextPlugin,
            locationTargetConfigurator,
            runningSessionManager,
            sqliteCacheDependencies,
            deviceCapabilityChecker,
            inAppReviewPlugin,
            initializeApp,
            lifecyclePlugin,
        )
        AppSupport.graph.preferences = preferences

        // This reads appConfig from the graph just assigned, so it must stay after that
        // assignment; the language name picks which string set is loaded.
        AppSupport.graph.localizedStrings =
            localizedStringsFor(AppSupport.graph.appConfig.language.name)

        // GlobalScope.launch runs on Dispatchers.Default and onCreate returns without waiting, so
        // code that runs right after startup cannot assume this initialization has finished.
        GlobalScope.launch {
            InitializeAppSuspend().initializeAppSuspend()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
