package app.graph

import app.analytics.tracking.GlobalTracker
import app.catalog.Catalog
import app.content.ContentStore
import app.device.DeviceInfo
import app.tracking3.AppConfig
import app.tracking3.CommandHandler
import app.domain.ExerciseSetGenerator
import app.domain.HistoryStore
import app.tracking3.LocationTracker
import app.tracking3.ReminderCallback
import app.domain.ReportRepository
import app.domain.SettingsStore
import app.domain.SyncService
import app.haptics.HapticFeedback
import app.logging.ErrorLogger
import app.network.DefaultEndpoints
import app.network.Endpoints
import app.network.Environment
import app.network.NetworkConfig
import app.performance.SessionStore
import app.platform.AndroidPlatformInfo
import app.platform.PlatformInfo
import app.trial.TrialProvider
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import io.ktor.client.HttpClient

/** Holds the app's shared dependencies; most of them are created lazily on first use. */
class AppGraph(
    val appConfig: AppConfig,
    val contentStore: ContentStore,
    val sessionStore: SessionStore,
    val deviceInfo: DeviceInfo,
    val locationTracker: LocationTracker,
    val trackerFactory: Provider<GlobalTracker>,
    val loggerFactory: Provider<ErrorLogger>,
    val exerciseSetGeneratorFactory: Provider<ExerciseSetGenerator>,
    val commandHandler: CommandHandler,
    val trialProviderFactory: Provider<TrialProvider>,
    val reminderCallbackFactory: Provider<ReminderCallback>,
    val settingsStore: SettingsStore,
    val historyStore: HistoryStore,
    val syncServiceFactory: Provider<SyncService>,
    val reportRepositoryFactory: Provider<ReportRepository>
) {
    /**
     * Not set by the constructor; must be assigned before subscriptionProvider is first read, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionProviderFactory: Provider<SubscriptionProvider>
    /**
     * Also lateinit, so reading it before assignment throws.
     */
    lateinit var localizedStrings: LocalizedStrings

    /**
     * These are built eagerly when the graph is constructed, unlike the lazy values below.
     */
    val platformInfo: PlatformInfo = AndroidPlatformInfo()
    val registry: Registry = Registry()
    val endpoints: Endpoints = DefaultEndpoints()
    val networkConfig: NetworkConfig = NetworkConfig()
    /**
     * Called with an environment to build a client; httpClientLazy passes the network config's
     * environment.
     */
    val httpClientFactory: (Environment) -> HttpClient = createHttpClientFactory()
    val catalogFactory: Provider<Catalog> = CatalogProvider()

    /**
     * Each lazy uses the default synchronized mode, so its factory runs at most once even across
     * threads.
     */
    val loggerLazy: Lazy<Any?> = lazy(GroupIndexFactory(0, this))
    val trackerLazy: Lazy<Any?> = lazy(TrackerLauncher(0, this))
    val exerciseSetGeneratorLazy: Lazy<ExerciseSetGenerator> = lazy(ManagerProvider(this))
    val trialProviderLazy: Lazy<TrialProvider> = lazy(ReviewProvider(this))
    val reminderCallbackLazy: Lazy<Any?> = lazy(Runner(0, this))
    val hapticFeedbackLazy: Lazy<HapticFeedback> = lazy(BuilderFactory)
    /**
     * Reads networkConfig on first use, so networkConfig must be initialised first, which
     * declaration order ensures.
     */
    val httpClientLazy: Lazy<Any?> = lazy(ClientFactory(0, this))
    val subscriptionProviderLazy: Lazy<SubscriptionProvider> = lazy(SubscriptionProviderSupplier(this))
    val catalogLazy: Lazy<Any?> = lazy(AverageCalculator(0, this))
    val syncServiceLazy: Lazy<Any?> = lazy(InputConnectionFactory(0, this))
    /**
     * Factories receive this graph, so they run only after construction has finished.
     */
    val reportRepositoryLazy: Lazy<Any?> = lazy(LazyDispatch(0, this))

    val exerciseSetGenerator: ExerciseSetGenerator
        get() = exerciseSetGeneratorLazy.value

    val hapticFeedback: HapticFeedback
        get() = hapticFeedbackLazy.value

    /**
     * The lazy is untyped; the cast throws if the factory yields another type.
     */
    val reportRepository: ReportRepository
        get() = reportRepositoryLazy.value as ReportRepository

    val logger: ErrorLogger
        get() = loggerLazy.value as ErrorLogger

    /**
     * Triggers the lateinit factory read on first access.
     */
    val subscriptionProvider: SubscriptionProvider
        get() = subscriptionProviderLazy.value

    val tracker: GlobalTracker
        get() = trackerLazy.value as GlobalTracker

    val trialProvider: TrialProvider
        get() = trialProviderLazy.value
}
