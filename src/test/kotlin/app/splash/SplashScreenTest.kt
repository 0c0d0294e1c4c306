/*
 * Exercises SplashScreenViewModel against a BackendStandIn server started once for the class, with
 * a fresh splash graph per test over that test's in-memory preferences. Each test seeds
 * preferences, creates the view model with a recording Navigator and polls the main looper until a
 * condition holds. It then asserts on the recorded destinations, the flash notifier or
 * contentState. The onboarding test also renders AboutContent in an activity and reads the texts
 * on screen.
 */
package app.splash

import activity.BaseActivity
import android.os.Bundle
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.graph.MemoryPreferences
import app.navigation.Destination
import app.navigation.NavRoute
import app.navigation.Navigator
import app.notification2.NotificationActions
import app.session.AppSupport
import app.splash2.SplashContent
import app.splash2.installSplashGraph
import app.systembars.SystemBarsProvider
import app.theme2.AppTheme
import app.trainingplan.persistCurrentDay
import backend.BackendStandIn
import content.Screen
import content.setContent
import kotlinx.coroutines.runBlocking
import localization.LocalizedStringsProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash screen's view model on the stand-in backend's content, and what the screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h640dp")
class SplashScreenTest {
    /**
     * A new instance per test, so every test starts with empty preferences, which installGraph
     * hands to the graph.
     */
    private val preferences = MemoryPreferences()
    /**
     * Route uris, destination values and "up", appended in the order the view model navigates.
     */
    private val destinations = mutableListOf<String>()

    private val navigator = object : Navigator {
        override val navController: NavHostController get() = error("no controller in tests")
        override fun navigate(route: NavRoute) { destinations += route.uri }
        override fun navigateToDestination(destination: Destination, navOptions: NavOptionsBuilder.() -> Unit) { destinations += destination.value }
        override fun navigateUp() { destinations += "up" }
    }

    @Before
    fun installGraph() = installSplashGraph(preferences)

    /**
     * Polls until the condition holds or 30 seconds pass and returns the view model either way, so
     * a timeout shows up only in the caller's assertions.
     */
    private fun splashViewModel(until: (SplashScreenViewModel) -> Boolean): SplashScreenViewModel {
        val viewModel = SplashScreenViewModel(navigator, RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 30_000
        while (!until(viewModel) && System.currentTimeMillis() < end) {
            // Sleeping lets time pass between idles, and each idle runs whatever has been posted
            // to the main looper.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel
    }

    @Test
    fun aSelectedPlanLeavesTheSplashForHome() {
        runBlocking {
            preferences.storeString("selected_prevention_id", "injury-prevention")
            AppSupport.graph.dateProvider.today().persistCurrentDay()
        }
        // Stops at the first navigation; with a selected prevention plan and today persisted, the
        // only destination expected is home.
        splashViewModel { destinations.isNotEmpty() }
        assertEquals(listOf("home"), destinations)
    }

    @Test
    fun aPlanTheBackendDoesNotKnowShowsARetryNotification() {
        runBlocking { preferences.storeString("selected_plan_id", "no-such-plan") }
        val viewModel = splashViewModel { it.flashNotifier.visible.value }
        assertTrue(viewModel.flashNotifier.visible.value)
        // The cast fails the test if the notification has any style other than one action.
        val action = viewModel.flashNotifier.style as NotificationActions.OneAction
        assertEquals(LocalizedStringsProvider.get().generic.retry, action.actionItem.label)
        assertEquals(null, viewModel.contentState.value)
        assertTrue(destinations.isEmpty())
    }

    /**
     * Robolectric creates the activity from its class, so the view model can't be passed in; it is
     * set through the lateinit field before setup runs onCreate.
     */
    class SplashActivity : BaseActivity() {
        lateinit var viewModel: SplashScreenViewModel
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent { SystemBarsProvider { AppTheme { AboutContent(viewModel) } } }
        }
    }

    @Test
    fun withoutAPlanTheSplashShowsTheOnboarding() {
        val viewModel = splashViewModel { it.contentState.value != null }
        assertEquals(SplashContent.OnboardingState(SplashContent.OnboardingState.OnboardingVariant.A), viewModel.contentState.value)
        val controller = Robolectric.buildActivity(SplashActivity::class.java)
        // Must come before setup on the next line, since onCreate reads viewModel.
        controller.get().viewModel = viewModel
        val screen = Screen(controller.setup().get())
        // The intro animates its first text block in, and holds it.
        screen.settle(quietMillis = 1_500, maxMillis = 15_000)
        // The screen's texts are the failure message, so a miss prints what was shown.
        assertTrue(screen.texts().toString(), getLocalizedText("anim_text_block_1_1", SplashContent.OnboardingState.OnboardingVariant.A) in screen.texts())
    }

    companion object {
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
