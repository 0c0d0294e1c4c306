/*
 * Robolectric test for WeltaRioRouteComposable on its own. PlayerActivity hosts a NavHost with the
 * single route and a start destination for the "1_rk-strength-1" routine. Before the activity
 * starts, the runners-knee plan is installed in in-memory preferences with a hardware handler that
 * ignores commands, and the shared navigator is replaced by one that does nothing. A
 * BackendStandIn server runs for the whole class, started before the first test and stopped after
 * the last. The test checks the first step's counter, then taps the "How to" tab twice and expects
 * "Start session" to disappear and return.
 */
package weltario

import activity.BaseActivity
import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.container.AppContainer
import app.graph.MemoryPreferences
import app.graph.installStandInPlan
import app.navigation.Destination
import app.navigation.NavRoute
import app.navigation.Navigator
import app.sharednav.SharedNavigator
import app.tracking3.CommandHandler
import app.tracking3.HapticCommand
import backend.BackendStandIn
import content.Screen
import content.setContent
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The workout player's route shows the first step of a stand-in routine, and its tabs turn the step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeltaRioScreenTest {
    /**
     * The activity's NavHost holds only the WeltaRio route, so the screen can be tested without
     * the app's own navigation graph.
     */
    class PlayerActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                // The start destination names the routine whose first step is shown.
                NavHost(rememberNavController(), startDestination = "workout_flow/1_rk-strength-1") {
                    composable(WeltaRioRoute.uri) { WeltaRioRouteComposable(this, it) }
                }
            }
        }
    }

    @Test
    fun theRouteShowsTheFirstExerciseOfTheRoutine() {
        // Commands are accepted and dropped, so nothing is played during the test.
        val hardware = object : CommandHandler() { override fun handle(command: HapticCommand) {} }
        // Installs the plan before the activity exists, so the route finds it when it opens.
        runBlocking { installStandInPlan(MemoryPreferences(), "runners-knee", hardware) }
        // Any navigation the screen asks for does nothing; reading navController throws.
        AppContainer.navigation = SharedNavigator(object : Navigator {
            override val navController: NavHostController get() = error("no controller in tests")
            override fun navigate(route: NavRoute) {}
            override fun navigateToDestination(destination: Destination, navOptions: NavOptionsBuilder.() -> Unit) {}
            override fun navigateUp() {}
        })
        val screen = Screen(Robolectric.buildActivity(PlayerActivity::class.java).setup().get())
        screen.settle(quietMillis = 500, maxMillis = 20_000)
        // The routine's first of four exercises is shown.
        assertTrue(screen.texts().toString(), "Exercise 1 of 4" in screen.texts())
        // A tab turns the step to its back; the same tab again turns it back to its front.
        screen.tapOn("How to")
        // On the step's back, the "Start session" text is gone.
        assertTrue(screen.texts().toString(), "Start session" !in screen.texts())
        screen.tapOn("How to")
        // The same tab again brings back the front, with "Start session".
        assertTrue(screen.texts().toString(), "Start session" in screen.texts())
    }

    companion object {
        private lateinit var server: BackendStandIn

        /**
         * One server serves all the tests in the class.
         */
        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        /**
         * Stops the server started in startServer after the class's tests have run.
         */
        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
