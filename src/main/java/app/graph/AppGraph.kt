package app.graph

import app.tracking3.PermissionHandlerPlugin
import app.analytics.tracking.GlobalTracker
import app.firestore.RequestSender
import app.network.Environment
import app.tracking3.AppConfig
import app.tracking3.CommandHandler
import app.tracking3.CueRepository
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import exakt.mobile.shared.data.subscription.SubscriptionProviderImpl
import app.tracking3.DeeplinkProvider
import app.tracking3.LocationTracker
import app.tracking3.ReminderCallback
import app.tracking3.SuspendAction
import app.trial.TrialProvider
import cache.CacheRegistry
import data.preferences.Preferences
import exakt.common.DateProvider
import exakt.common.ExaktEnvironment
import exakt.common.SystemDateProvider
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import io.ktor.client.HttpClient
import logging.CompositeLogger
import plugin.adapter.JwtSigner
import plugin.adapter.RemoteConfigPluginAdapter
import review.data.SummaryHelpers
import runningsession2.RunningSessionManager

/**
 * Holds the app's shared dependencies. ExaktApplication hands in the platform plugins; most of
 * what is built from them is created lazily on first use.
 */
class AppGraph(
    val remoteConfig: RemoteConfigPluginAdapter,
    val firestore: RequestSender,
    val performance: SummaryHelpers,
    val httpClientFactory: (Environment) -> HttpClient,
    val permissionHandler: PermissionHandlerPlugin,
    val trackerFactory: Provider<GlobalTracker>,
    val loggerFactory: Provider<CompositeLogger>,
    val hardwareManagerFactory: Provider<CommandHandler>,
    val jwtSigner: JwtSigner,
    val runningSessionManager: Lazy<RunningSessionManager>,
    reminderCallbackFactory: Provider<ReminderCallback>,
    val deeplinkProvider: DeeplinkProvider,
    val inAppReviewPlugin: SuspendAction,
    locationTrackerFactory: Provider<LocationTracker>,
    val appConfigFactory: Provider<AppConfig>,
) {
    /**
     * These are built eagerly when the graph is constructed, unlike the lazy values below.
     */
    val environment: ExaktEnvironment = ExaktEnvironment()
    val dateProvider: DateProvider = SystemDateProvider()

    /**
     * The in-memory content caches, one per content type.
     */
    val cacheRegistry: CacheRegistry = CacheRegistry()

    /**
     * Each lazy uses the default synchronized mode, so its factory runs at most once even across
     * threads. Factories may read this graph, so they run only after construction has finished.
     */
    val reminderCallbackState: Lazy<ReminderCallback> = lazy { reminderCallbackFactory.get() }
    val locationTracker: Lazy<LocationTracker> = lazy { locationTrackerFactory.get() }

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

    /**
     * Assigned by ExaktApplication right after the graph is built, from the settings language.
     */
    lateinit var localizedStrings: LocalizedStrings

    private val trialProviderLazy = lazy { TrialProvider() }

    /**
     * Set by MainActivity, as the store's calls need the activity; it must be assigned before
     * subscriptionPlugin is first read.
     */
    lateinit var firebaseSyncCallback: Provider<CueRepository>

    val subscriptionPlugin: CueRepository by lazy { firebaseSyncCallback.get() }

    /** The user's subscription as the app knows it, asked of the store through subscriptionPlugin. */
    val subscriptionProvider: SubscriptionProvider by lazy {
        SubscriptionProviderImpl(subscriptionPlugin, preferences, logger, dateProvider::today)
    }

    val trialProvider: TrialProvider
        get() = trialProviderLazy.value

    /** The onboarding's parts: the body map's areas. */
    val onboarding = app.bodymap.model.OnboardingGraph()

    /** The graph's parts under the names the debug options give them. */
    val features: Features by lazy { Features(this) }
    val localDateProvider: DateProvider get() = dateProvider
    fun getApplicationComponent(): CompositeLogger = logger
    fun getRetrofit(): CacheRegistry = cacheRegistry
    fun getNotifications(): TrialProvider = trialProvider
    fun getIntegrity(): SubscriptionProvider = subscriptionProvider

    /** The analytics tracker, under the name the content contexts read it by. */
    val lorraDor: GlobalTracker get() = tracker

    /** The content the app keeps (plans, routines, exercises), by kind: see [CacheRegistry]. */
    val repositories: CacheRegistry get() = cacheRegistry
}
