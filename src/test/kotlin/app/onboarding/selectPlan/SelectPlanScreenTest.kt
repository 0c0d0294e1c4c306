package app.onboarding.selectPlan

import activity.BaseActivity
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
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
import app.sharednav.SharedNavigator
import backend.BackendStandIn
import com.google.firebase.FirebaseApp
import content.Screen
import content.setContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Plan selection: the plans the stand-in backend serves, listed; choosing one opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectPlanScreenTest {
    private val destinations = mutableListOf<String>()
    private lateinit var activity: SelectPlanActivity

    private val navigator = object : Navigator {
        override val navController: NavHostController get() = error("no controller in tests")
        override fun navigate(route: NavRoute) { destinations += route.uri }
        override fun navigateToDestination(destination: Destination, navOptions: NavOptionsBuilder.() -> Unit) { destinations += destination.value }
        override fun navigateUp() { destinations += "up" }
    }

    /** The plan-selection route with the content the root registers for it. */
    class SelectPlanActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                NavHost(rememberNavController(), startDestination = SelectPlanDestination.uri) {
                    composable(SelectPlanDestination.uri, content = ViewModelComposables.navComposable)
                }
            }
        }
    }

    @Test
    fun theStandInsPlansAreListedAndChoosingOneOpensItsDetails() = runBlocking {
        val server = BackendStandIn.start()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val preferences = MemoryPreferences()
        val graph = installTestGraph(preferences, httpClientFactory = HttpClientFactory, appConfig = EnglishEurope)
        graph.remoteConfig.fetch()
        graph.localizedStrings = localizedStringsFor("en")
        preferences.storeString("user_uuid", "user-1")
        try { loadContent() } finally { server.stop() }
        AppContainer.navigation = SharedNavigator(navigator)

        activity = Robolectric.buildActivity(SelectPlanActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle(quietMillis = 500)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Available Plans", "Prevention", "Injury prevention", "Running injuries", "Knee", "Runner's knee")))

        // The injury plans follow the body-area filter.
        screen.tapOn("Core")
        assertFalse(screen.texts().contains("Runner's knee"))
        screen.tapOn("Knee")
        assertTrue(screen.texts().contains("Runner's knee"))

        screen.tapOn("Injury prevention")
        assertEquals(listOf("plan_details/injury-prevention/true"), destinations)
    }

    private fun Screen.tapOn(text: String) {
        val node = activity.scene!!.semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        node.boundsInRoot.center.let { tap(it.x, it.y) }
        settle(quietMillis = 300)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
}
