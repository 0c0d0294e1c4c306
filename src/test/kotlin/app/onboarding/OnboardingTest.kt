/*
 * Renders single onboarding routes in Robolectric activities and checks their texts and where taps
 * navigate. Before each test, loadPlans starts a BackendStandIn server, installs an English test
 * graph, loads content, stops the server and routes AppContainer navigation through a recording
 * Navigator. Each RouteActivity subclass hosts one route's composable in its own NavHost. show
 * builds the activity and settles the screen, and tests read texts or tap, then compare the
 * recorded destinations.
 */
package app.onboarding

import activity.BaseActivity
import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.changeplan.ChangePlanAction
import app.changeplan.ChangePlanDestinations
import app.container.AppContainer
import app.graph.HttpClientFactory
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.loadcontent.LoadContentTest.EnglishEurope
import app.loadcontent.loadContent
import app.localization.localizedStringsFor
import app.navigation.Destination
import app.navigation.NavRoute
import app.navigation.Navigator
import app.onboarding.selectPlan.SelectPlanDestination
import app.onboarding.selectPlan.ViewModelComposables
import app.onboarding.torreRa.TorreRaScreenConfig
import app.onboarding.torreRa.composableLambda
import app.sharednav.SharedNavigator
import app.systembars.SystemBarsProvider
import backend.BackendStandIn
import com.google.firebase.FirebaseApp
import content.Screen
import content.setContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Onboarding on the plans the stand-in backend serves: the are-you-injured question, then the plan
 * selection; and the plan change on the same list. Each screen with the content the root
 * registers for its route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingTest {
    /**
     * Each navigation call appends to this in call order: route uris, destination values, or "up";
     * JUnit makes a new instance per test, so it starts empty.
     */
    private val destinations = mutableListOf<String>()

    private val navigator = object : Navigator {
        // Reading navController throws, so the screens under test must navigate through the other
        // methods.
        override val navController: NavHostController get() = error("no controller in tests")
        override fun navigate(route: NavRoute) { destinations += route.uri }
        override fun navigateToDestination(destination: Destination, navOptions: NavOptionsBuilder.() -> Unit) { destinations += destination.value }
        override fun navigateUp() { destinations += "up" }
    }

    /** One route of the root's NavHost, under the root's system-bars provider. */
    abstract class RouteActivity(
        private val path: String,
        private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) : BaseActivity() {
        /**
         * The NavHost contains only the given path and starts there, so the route's composable is
         * shown with a back stack entry for it.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                SystemBarsProvider {
                    NavHost(rememberNavController(), startDestination = path) { composable(path, content = content) }
                }
            }
        }
    }

    /**
     * Each subclass is a concrete activity class that Robolectric can build, pairing one route uri
     * with the composable registered for it.
     */
    class TorreRaActivity : RouteActivity(TorreRaScreenConfig.uri, composableLambda)
    class SelectPlanActivity : RouteActivity(SelectPlanDestination.uri, ViewModelComposables.navComposable)
    class ChangePlanActivity : RouteActivity(ChangePlanAction.value, ChangePlanDestinations.routeComposable)

    @Before
    fun loadPlans() = runBlocking {
        val server = BackendStandIn.start()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val preferences = MemoryPreferences()
        val graph = installTestGraph(preferences, httpClientFactory = HttpClientFactory, appConfig = EnglishEurope)
        graph.remoteConfig.fetch()
        graph.localizedStrings = localizedStringsFor("en")
        preferences.storeString("user_uuid", "user-1")
        /**
         * The server is needed only while content loads; finally stops it even if loading throws.
         */
        try { loadContent() } finally { server.stop() }
        /**
         * Set after loading, so navigation from the shown screens lands in destinations.
         */
        AppContainer.navigation = SharedNavigator(navigator)
    }

    @Test
    fun notInjuredOpensThePreventionPlanAndInjuredTheBodyMap() {
        val screen = show(TorreRaActivity::class.java)
        assertEquals(listOf("Welcome,", "Let's find the right plan for you.", "Are you currently injured?", "Yes", "No"), screen.texts())
        screen.tapOn("No")
        // No opens the prevention plan's details with the start button shown, the trailing true.
        assertEquals(listOf("plan_details/injury-prevention/true"), destinations)

        // A fresh activity for the second tap; destinations still holds the first route, hence
        // last().
        show(TorreRaActivity::class.java).tapOn("Yes")
        assertEquals("body_map_screen", destinations.last())
    }

    @Test
    fun theStandInsPlansAreListedAndChoosingOneOpensItsDetails() {
        val screen = show(SelectPlanActivity::class.java)
        val texts = screen.texts()
        // The texts themselves are the failure message, so a miss shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Available Plans", "Prevention", "Injury prevention", "Running injuries", "Knee", "Runner's knee")))

        // The injury plans follow the body-area filter.
        screen.tapOn("Core")
        assertFalse(screen.texts().contains("Runner's knee"))
        screen.tapOn("Knee")
        assertTrue(screen.texts().contains("Runner's knee"))

        screen.tapOn("Injury prevention")
        assertEquals(listOf("plan_details/injury-prevention/true"), destinations)
    }

    @Test
    fun changingPlanWarnsOfTheLostProgressAndListsThePlans() {
        val texts = show(ChangePlanActivity::class.java).texts()
        // The first six texts, in order: title, explanation, lost-progress warning, then the start
        // of the plan list.
        assertEquals(
            listOf(
                "Available plans",
                "Here you can change your current plan. If you are not certain please consult with a healthcare professional first.",
                "If you switch plans, all the progress in your current plan will be deleted.",
                "Prevention", "Injury prevention", "Running injuries",
            ),
            texts.take(6),
        )
        assertTrue(texts.contains("Runner's knee"))
    }

    /**
     * The activity last built by show, replaced on each call.
     */
    private lateinit var activity: BaseActivity

    /**
     * setup runs the activity through onCreate, so its content is set before Screen settles it
     * with a 500 ms quiet period.
     */
    private fun show(activityClass: Class<out BaseActivity>): Screen {
        activity = Robolectric.buildActivity(activityClass).setup().get()
        return Screen(activity).also { it.settle(quietMillis = 500) }
    }

}
