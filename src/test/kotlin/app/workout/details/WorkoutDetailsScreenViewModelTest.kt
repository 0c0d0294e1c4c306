package app.workout.details

import android.os.Looper
import app.date.DateFormatter
import app.graph.HttpClientFactory
import app.session.AppSupport
import app.graph.MemoryPreferences
import app.graph.Provider
import app.tracking3.CueRepository
import exakt.common.ExaktResult
import subscription.PlanCategory
import subscription.Subscription
import subscription.SubscriptionPlan
import app.graph.installTestGraph
import app.loadcontent.loadContent
import app.localization.localizedStringsFor
import app.tracking3.AppConfig
import app.tracking3.Language
import app.tracking3.Region
import backend.BackendStandIn
import com.google.firebase.FirebaseApp
import config.AppTarget
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import workoutdetails.WorkoutDetailsAction
import workoutdetails.WorkoutDetailsContent

/** Workout details of a rehab strength routine of the stand-in content, locked until a trial runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkoutDetailsScreenViewModelTest {
    private val preferences = MemoryPreferences()

    @Before
    fun loadPlan() = runBlocking {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val graph = installTestGraph(preferences, httpClientFactory = HttpClientFactory, appConfig = EnglishEurope)
        graph.remoteConfig.fetch()
        graph.localizedStrings = localizedStringsFor("en")
        graph.firebaseSyncCallback = object : Provider<CueRepository> { override fun get() = NoStore }
        preferences.storeString("user_uuid", "user-1")
        preferences.storeString("selected_plan_id", "runners-knee")
        loadContent()
    }

    private fun details(): WorkoutDetailsContent {
        val viewModel = WorkoutDetailsScreenViewModel("1_rk-strength-1", null)
        repeat(100) {
            viewModel.workoutDetailsState.value?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        error("the details never loaded")
    }

    @Test
    fun anInjuryPlanIsLockedWithoutTrialAndOpensWithAnActiveOne() {
        val locked = details()
        assertTrue(locked.exercises.isLocked)
        assertFalse(locked.exercises.exerciseItems.isEmpty())

        runBlocking { preferences.storeString("start_trial_date", DateFormatter.format(AppSupport.graph.dateProvider.today())) }
        val open = details()
        assertEquals(locked.title, open.title)
        assertFalse(open.exercises.isLocked)
    }

    /** A store where the user bought nothing. */
    private object NoStore : CueRepository {
        override suspend fun getSubscription() = ExaktResult.Success(null)
        override suspend fun purchaseSubscription(subscription: Subscription?, productId: String) = error("no purchases here")
        override suspend fun restorePurchases() = ExaktResult.Success(null)
        override suspend fun getSubscriptionPlans(subscription: Subscription?, offeringId: String?, category: PlanCategory) =
            ExaktResult.Success(emptyList<SubscriptionPlan>())
    }

    private object EnglishEurope : AppConfig {
        override val appId = "test"
        override val buildNumber = 1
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
