/*
 * Tests the order and outcomes of getSplashState on a GetSplashStateContext. It fetches remote
 * config, loads the subscription, asks for force-update status and maintenance mode, then chooses
 * content from the stored preferences. Each test replaces steps through the context's constructor
 * lambdas, and a step that throws via error(...) shows that the step is never reached.
 * installSplashGraph builds each test's graph with English strings, UnpaidStore behind the sync
 * callback, Build41 and a fixed user id. A BackendStandIn server runs for the whole class.
 */
package app.splash2

import app.graph.HttpClientFactory
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.session.AppSupport
import app.trainingplan.persistCurrentDay
import app.stage.startStage
import app.graph.Provider
import app.tracking3.CueRepository
import subscription.PlanCategory
import subscription.Subscription
import subscription.SubscriptionPlan
import app.presentation.content.ContentResult
import app.presentation.content.ErrorAction
import app.tracking3.AppConfig
import app.tracking3.Language
import app.tracking3.Region
import backend.BackendStandIn
import reminders3.ReminderScheduler
import com.google.firebase.FirebaseApp
import config.AppTarget
import domain.status.ForceUpdateStatus
import domain.status.MaintenanceMode
import exakt.common.ExaktResult
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The splash decision, taken on the content of the stand-in backend and the app's preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetSplashStateTest {
    /**
     * A new instance per test, shared with the graph, so whatever a test stores is what the
     * decision reads.
     */
    private val preferences = MemoryPreferences()

    @Before
    fun installGraph() = installSplashGraph(preferences)

    /**
     * Runs the suspending decision to completion on the test thread.
     */
    private fun splash(context: GetSplashStateContext = GetSplashStateContext()) =
        runBlocking { context.getSplashState() }

    @Test
    fun aFailedSubscriptionLoadIsARetryableError() {
        // A failed subscription load keeps its own message and maps to Retry.
        val result = splash(GetSplashStateContext(loadSubscription = { ExaktResult.Error(GenericExaktError("offline")) }))
        result as ContentResult.Error
        assertEquals("offline", result.error.message)
        assertEquals(ErrorAction.Retry, result.error.errorAction)
    }

    @Test
    fun remoteConfigIsFetchedBeforeTheDecisionsReadIt() {
        val asked = mutableListOf<String>()
        // Each step appends its name, so the list records the order in which they are called; the
        // resulting content is not checked.
        splash(GetSplashStateContext(
            fetchRemoteConfig = { asked += "remote config" },
            loadSubscription = { asked += "subscription"; ExaktResult.Success(null) },
            forceUpdateStatus = { asked += "force update"; ForceUpdateStatus.UpToDate },
            maintenanceMode = { asked += "maintenance"; MaintenanceMode.OFF },
        ))
        assertEquals(listOf("remote config", "subscription", "force update", "maintenance"), asked)
    }

    @Test
    fun aFailedRemoteConfigFetchIsARetryableLoadingError() {
        // forceUpdateStatus throws if called, so a pass also shows that a failed fetch ends the
        // decision before the force-update check.
        val result = splash(GetSplashStateContext(
            fetchRemoteConfig = { error("offline") },
            forceUpdateStatus = { error("not asked") },
        ))
        result as ContentResult.Error
        // The thrown text is not used; the error carries the localized loading-content message
        // instead.
        assertEquals(AppSupport.graph.localizedStrings.errorMessage.loadingContent, result.error.message)
        assertEquals(ErrorAction.Retry, result.error.errorAction)
    }

    @Test
    fun aContentLoadFailureIsARetryableError() {
        // Only the action is checked here, not the message.
        val result = splash(GetSplashStateContext(initializeContent = { error("no network") }))
        assertEquals(ErrorAction.Retry, (result as ContentResult.Error).error.errorAction)
    }

    @Test
    fun aNewerRemoteBuildForcesAnUpdateBeforeMaintenanceIsAsked() {
        // maintenanceMode throws if asked, so a pass shows that Required ends the decision first;
        // its build number, 42, is carried into ForceUpdate.
        val result = splash(GetSplashStateContext(
            forceUpdateStatus = { ForceUpdateStatus.Required(42) },
            maintenanceMode = { error("not asked") },
        ))
        assertEquals(SplashContent.ForceUpdate(42), (result as ContentResult.Success).content)
    }

    @Test
    fun maintenanceModeStopsTheSplash() {
        val result = splash(GetSplashStateContext(maintenanceMode = { MaintenanceMode.ON }))
        assertEquals(SplashContent.Maintenance, (result as ContentResult.Success).content)
    }

    @Test
    fun withoutAPlanTheRemoteVariantPicksTheOnboarding() {
        // With no plan stored, the default remote string gives variant A.
        val shipped = splash()
        assertEquals(SplashContent.OnboardingState(SplashContent.OnboardingState.OnboardingVariant.A), (shipped as ContentResult.Success).content)
        val b = splash(GetSplashStateContext(getRemoteString = { "b" }))
        assertEquals(SplashContent.OnboardingState(SplashContent.OnboardingState.OnboardingVariant.B), (b as ContentResult.Success).content)
        // An unrecognized value falls back to variant A rather than failing.
        val unknown = splash(GetSplashStateContext(getRemoteString = { "z" }))
        assertEquals(SplashContent.OnboardingState(SplashContent.OnboardingState.OnboardingVariant.A), (unknown as ContentResult.Success).content)
    }

    @Test
    fun aSelectedPlanThatIsAvailableGoesHome() {
        runBlocking {
            // A selected prevention plan and today's persisted day are enough for Home; no stage
            // is started.
            preferences.storeString("selected_prevention_id", "injury-prevention")
            AppSupport.graph.dateProvider.today().persistCurrentDay()
        }
        assertEquals(SplashContent.Home, (splash() as ContentResult.Success).content)
    }

    @Test
    fun anInjuryPlanAfterTheTrialEndedNeedsTheUpgrade() {
        runBlocking {
            preferences.storeString("selected_plan_id", "runners-knee")
            AppSupport.graph.dateProvider.today().persistCurrentDay()
            startStage(AppSupport.graph.dateProvider.today(), "rk-stage-1")
            // An early trial start date, with the injury plan's first stage started today, puts
            // the user past the trial.
            preferences.storeString("start_trial_date", "2020-01-01")
        }
        assertEquals(SplashContent.Upgrade, (splash() as ContentResult.Success).content)
    }

    companion object {
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}

/**
 * The graph that the splash tests start from: the app's own preferences, strings, remote config
 * (fetched by the splash) and reminders, content from the stand-in backend, a store where nothing
 * is paid, and build 41.
 */
internal fun installSplashGraph(preferences: MemoryPreferences) = runBlocking {
    // Initializes the default FirebaseApp on the Robolectric application before the graph is
    // built.
    FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    // HttpClientFactory gives the graph a real HTTP client; reminders get a ReminderScheduler on
    // the same application.
    val graph = installTestGraph(preferences, httpClientFactory = HttpClientFactory, appConfig = Build41,
        reminders = { ReminderScheduler(RuntimeEnvironment.getApplication()) })
    graph.localizedStrings = localizedStringsFor("en")
    // firebaseSyncCallback here is a Provider of CueRepository that always hands out UnpaidStore.
    graph.firebaseSyncCallback = object : Provider<CueRepository> { override fun get() = UnpaidStore }
    // storeString suspends, so it runs inside the same runBlocking, after the graph is installed.
    preferences.storeString("user_uuid", "user-1")
}

/** A store where the user has bought nothing. */
internal object UnpaidStore : CueRepository {
    /**
     * Both lookup and restore succeed with no subscription, while a purchase always fails with an
     * error, so nothing becomes paid.
     */
    override suspend fun getSubscription() = ExaktResult.Success<Subscription?>(null)
    override suspend fun purchaseSubscription(subscription: Subscription?, productId: String) = ExaktResult.Error<Subscription>(GenericExaktError("unpaid"))
    override suspend fun restorePurchases() = ExaktResult.Success<Subscription?>(null)
    /**
     * Plan lookups succeed, but with an empty list for every offering and category.
     */
    override suspend fun getSubscriptionPlans(subscription: Subscription?, offeringId: String?, category: PlanCategory) =
        ExaktResult.Success(emptyList<SubscriptionPlan>())
}

/**
 * A fixed config for the splash graph: build 41, English, the EU region, the DEV target and a
 * pinned date.
 */
internal object Build41 : AppConfig {
    override val appId = "test"
    override val buildNumber = 41
    override val region = Region.EU
    override val language = Language.EN
    override val target = AppTarget.DEV
    override fun getDate() = LocalDate(2024, 1, 1)
    override fun isInDebugMode() = false
    override fun enableDebugMode() {}
}
