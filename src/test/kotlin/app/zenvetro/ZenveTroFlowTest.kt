/*
 * Hosts the run-and-walk routine screen, its warm-up and cool-down lists and their exercise
 * details in one NavHost, and moves between them by tapping texts and through the app's
 * navigation. The activity puts a SharedNavigator over its own NavController into
 * AppContainer.navigation, so navigation events and navigateBack reach this graph, and the test
 * reads the current route from the same controller. Before the activity starts, the runners-knee
 * plan and a trial starting today go into preferences so that the injury plan opens. Every tap is
 * followed by a settle, so each assertion sees the destination the tap led to.
 */
package app.zenvetro

import activity.BaseActivity
import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.container.AppContainer
import app.coolDown.CoolDownNavSpec
import app.date.DateFormatter
import app.session.AppSupport
import app.coolDown.coolDownRouteContent
import app.cooldown.CoolDownDestinationLambda
import app.cooldown.CoolDownScreenDefinition
import app.graph.MemoryPreferences
import app.graph.installStandInPlan
import app.navigation.NavigatorImpl
import app.sharednav.SharedNavigator
import app.systembars.SystemBarsProvider
import app.warmup.WarmUpNavGraphContent
import app.warmup.WarmUpRouteDefinition
import backend.BackendStandIn
import content.Screen
import content.setContent
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import warmup.WarmUpComposableDestination
import warmup.WarmUpExerciseDetailsNavigation

/**
 * A run-and-walk routine's screen leads to its warm-up and its cool-down, each showing the
 * routine's own exercises, and from there to an exercise's details, through the app's navigation
 * events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h891dp-xhdpi")
class ZenveTroFlowTest {
    class SessionActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent { SystemBarsProvider {
                val navController = rememberNavController()
                val lifecycle = LocalLifecycleOwner.current.lifecycle
                // Wrapped in remember so the navigator is installed once per composition, not on
                // each recomposition.
                remember { AppContainer.navigation = SharedNavigator(NavigatorImpl(navController, lifecycle)) }
                // The start route names the routine 1_rk-run-walk, matched by
                // ZenveTroNavDefinition.uri.
                NavHost(navController, startDestination = "return_to_running/1_rk-run-walk") {
                    composable(ZenveTroNavDefinition.uri, content = ZenveTroComposable.content)
                    composable(WarmUpRouteDefinition.uri, content = WarmUpNavGraphContent.content)
                    composable(CoolDownNavSpec.uri, content = coolDownRouteContent)
                    composable(WarmUpExerciseDetailsNavigation.uri, content = WarmUpComposableDestination)
                    composable(CoolDownScreenDefinition.uri, content = CoolDownDestinationLambda.content)
                }
            } }
        }
    }

    /**
     * Set by the test before tapOn is called, since tapOn reads its scene.
     */
    private lateinit var activity: BaseActivity

    @Test
    fun theRoutineLeadsToItsWarmUpAndCoolDown() {
        // The injury plan opens while a trial runs.
        val preferences = MemoryPreferences()
        runBlocking {
            installStandInPlan(preferences, "runners-knee")
            preferences.storeString("start_trial_date", DateFormatter.format(AppSupport.graph.dateProvider.today()))
        }
        activity = Robolectric.buildActivity(SessionActivity::class.java).setup().get()
        val screen = Screen(activity).also { it.settle(quietMillis = 500, maxMillis = 20_000) }
        // Read after settling, because the navigator is installed only when the activity first
        // composes.
        val navController = AppContainer.navigation.navigator.navController
        assertTrue(screen.texts().toString(), "Return to running" in screen.texts())

        screen.tapOn("Running warm-up")
        assertEquals(WarmUpRouteDefinition.uri, navController.currentDestination?.route)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Warm-up", "Leg swings", "Ankle circles")))

        screen.tapOn("Leg swings")
        assertEquals(WarmUpExerciseDetailsNavigation.uri, navController.currentDestination?.route)
        assertTrue(screen.texts().toString(), "Leg swings" in screen.texts())

        // Two backs leave the exercise details and then the warm-up, returning to the routine
        // screen.
        repeat(2) { AppContainer.navigation.navigateBack() }
        screen.settle(quietMillis = 500, maxMillis = 20_000)
        screen.tapOn("Running cool-down")
        assertEquals(CoolDownNavSpec.uri, navController.currentDestination?.route)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Cool-down", "Calf stretch", "Hamstring stretch")))

        screen.tapOn("Calf stretch")
        assertEquals(CoolDownScreenDefinition.uri, navController.currentDestination?.route)
        assertTrue(screen.texts().toString(), "Calf stretch" in screen.texts())
    }

    /**
     * Finds the first node, in pre-order over every semantics owner's unmerged tree, whose text
     * entry exactly equals text, taps its centre and settles; it throws if no node matches.
     */
    private fun Screen.tapOn(text: String) {
        val node = activity.scene!!.semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        node.boundsInRoot.center.let { tap(it.x, it.y) }
        settle(quietMillis = 500, maxMillis = 20_000)
    }

    /**
     * Depth-first, parent before children, covering the whole subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    companion object {
        private lateinit var server: BackendStandIn

        // One server serves every test in the class; it starts before the first test and stops
        // after the last.
        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
