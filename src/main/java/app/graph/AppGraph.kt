package app.graph

import app.analytics.tracking.GlobalTracker
import app.firestore.RequestSender
import app.network.Environment
import app.tracking3.AppConfig
import app.tracking3.CommandHandler
import app.tracking3.DeeplinkProvider
import app.tracking3.ReminderCallback
import app.tracking3.SuspendAction
import data.preferences.Preferences
import exakt.common.DateProvider
import exakt.common.ExaktEnvironment
import exakt.common.SystemDateProvider
import io.ktor.client.HttpClient
import logging.CompositeLogger
import plugin.adapter.JwtSigner
import plugin.adapter.RemoteConfigPluginAdapter
import review.data.SummaryHelpers

/**
 * Holds the app's shared dependencies. ExaktApplication hands in the platform plugins; most of
 * what is built from them is created lazily on first use.
 */
class AppGraph(
    val remoteConfig: RemoteConfigPluginAdapter,
    val firestore: RequestSender,
    val performance: SummaryHelpers,
    val httpClientFactory: (Environment) -> HttpClient,
    val trackerFactory: Provider<GlobalTracker>,
    val loggerFactory: Provider<CompositeLogger>,
    val hardwareManagerFactory: Provider<CommandHandler>,
    val jwtSigner: JwtSigner,
    reminderCallbackFactory: Provider<ReminderCallback>,
    val deeplinkProvider: DeeplinkProvider,
    val inAppReviewPlugin: SuspendAction,
    val appConfigFactory: Provider<AppConfig>,
) {
    /**
     * These are built eagerly when the graph is constructed, unlike the lazy values below.
     */
    val environment: ExaktEnvironment = ExaktEnvironment()
    val dateProvider: DateProvider = SystemDateProvider()

    /**
     * Each lazy uses the default synchronized mode, so its factory runs at most once even across
     * threads. Factories may read this graph, so they run only after construction has finished.
     */
    val reminderCallbackState: Lazy<ReminderCallback> = lazy { reminderCallbackFactory.get() }

    /**
     * Reads environment on first use, which declaration order initialises first.
     */
    val httpClient: Lazy<HttpClient> = lazy { httpClientFactory(environment.environment) }

    private val loggerLazy = lazy { loggerFactory.get() }
    private val trackerLazy = lazy { trackerFactory.get() }
    private val hardwareManagerLazy = lazy { hardwareManagerFactory.get() }
    private val appConfigLazy = lazy { appConfigFactory.get() }

    val logger: CompositeLogger
        get() = loggerLazy.value

    val tracker: GlobalTracker
        get() = trackerLazy.value

    val hardwareManager: CommandHandler
        get() = hardwareManagerLazy.value

    val appConfig: AppConfig
        get() = appConfigLazy.value

    /**
     * The store BaseApplication opened before the graph was built.
     */
    lateinit var preferences: Preferences
}
