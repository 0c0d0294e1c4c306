package app.splash2

import app.graph.HttpClientFactory
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.session.AppSupport
import app.trainingplan.persistCurrentDay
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
    private val preferences = MemoryPreferences()

    @Before
    fun installGraph() = runBlocking {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val graph = installTestGraph(preferences, httpClientFactory = HttpClientFactory, appConfig = Build41)
        graph.localizedStrings = localizedStringsFor("en")
        graph.firebaseSyncCallback = object : Provider<CueRepository> { override fun get() = UnpaidStore }
        graph.remoteConfig.fetch()
        preferences.storeString("user_uuid", "user-1")
    }

    private fun splash(context: GetSplashStateContext = GetSplashStateContext()) =
        runBlocking { context.getSplashState() }

    @Test
    fun aFailedSubscriptionLoadIsARetryableError() {
        val result = splash(GetSplashStateContext(loadSubscription = { ExaktResult.Error(GenericExaktError("offline")) }))
        result as ContentResult.Error
        assertEquals("offline", result.error.message)
        assertEquals(ErrorAction.Retry, result.error.errorAction)
    }

    @Test
    fun aContentLoadFailureIsARetryableError() {
        val result = splash(GetSplashStateContext(initializeContent = { error("no network") }))
        assertEquals(ErrorAction.Retry, (result as ContentResult.Error).error.errorAction)
    }

    @Test
    fun aNewerRemoteBuildForcesAnUpdateBeforeMaintenanceIsAsked() {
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
        val shipped = splash()
        assertEquals(SplashContent.OnboardingState(SplashContent.OnboardingState.OnboardingVariant.A), (shipped as ContentResult.Success).content)
        val b = splash(GetSplashStateContext(getRemoteString = { "b" }))
        assertEquals(SplashContent.OnboardingState(SplashContent.OnboardingState.OnboardingVariant.B), (b as ContentResult.Success).content)
        val unknown = splash(GetSplashStateContext(getRemoteString = { "z" }))
        assertEquals(SplashContent.OnboardingState(SplashContent.OnboardingState.OnboardingVariant.A), (unknown as ContentResult.Success).content)
    }

    /** A store where the user has bought nothing. */
    private object UnpaidStore : CueRepository {
        override suspend fun getSubscription() = ExaktResult.Success<Subscription?>(null)
        override suspend fun purchaseSubscription(subscription: Subscription?, productId: String) = ExaktResult.Error<Subscription>(GenericExaktError("unpaid"))
        override suspend fun restorePurchases() = ExaktResult.Success<Subscription?>(null)
        override suspend fun getSubscriptionPlans(subscription: Subscription?, offeringId: String?, category: PlanCategory) =
            ExaktResult.Success(emptyList<SubscriptionPlan>())
    }

    private object Build41 : AppConfig {
        override val appId = "test"
        override val buildNumber = 41
        override val region = Region.EU
        override val language = Language.EN
        override val target = AppTarget.DEV
        override fun getDate() = LocalDate(2024, 1, 1)
        override fun isInDebugMode() = false
        override fun enableDebugMode() {}
    }

    companion object {
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
