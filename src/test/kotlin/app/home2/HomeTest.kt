package app.home2

import app.container.AppContainer
import completestage.CompleteStageRoute
import content.Screen
import content.StandInBackendRule
import exakt.mobile.android.ui.MainActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A new user creates a plan and lands on home; its tabs show the plan; a second start lands on home again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class HomeTest {
    @get:Rule
    val backend = StandInBackendRule()

    private val navController get() = AppContainer.navigation.navigator.navController
    private lateinit var activity: MainActivity

    private fun start() = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity = it }).apply { settle() }

    private fun Screen.createPlan(vararg taps: String) = taps.forEach { tapOn(it); settle() }

    private fun Screen.back() {
        navController.popBackStack()
        settle(quietMillis = 1000)
    }

    /** Taps [text] where it shows inside the window: the tabs beside the shown one are drawn outside it. */
    private fun Screen.tapShown(text: String) {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        val window = activity.window.decorView
        val at = activity.scene!!.semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .map { it.boundsInRoot.center }.first { it.x in 0f..window.width.toFloat() && it.y in 0f..window.height.toFloat() }
        tap(at.x, at.y)
        settle(quietMillis = 1000)
    }

    @Test
    fun anInjuryPlanLandsOnHomeWithItsStagesAndASecondStartLandsThereAgain() {
        val screen = start()
        screen.createPlan("Get started", "Yes", "Pain in a different area?", "Runner's knee", "Continue", "Start plan", "Continue", "Start my plan")
        assertEquals("home", navController.currentDestination?.route)
        // The plan-created celebration opens over the activities tab.
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Everything is ready to start your plan") })
        screen.tapOn("See today's activities")

        screen.tapOn("My plan")
        assertTrue(screen.texts().containsAll(listOf("Runner's knee", "Settle your knee", "Start running again", "Back to running")))
        screen.tapShown("Complete current stage")
        assertEquals(CompleteStageRoute.uri, navController.currentDestination?.route)
        screen.back()

        screen.tapOn("My week")
        assertTrue(screen.texts().contains("Week schedule"))
        screen.tapOn("My activities")
        assertTrue(screen.texts().contains("Today's workouts"))

        val again = start()
        assertEquals("home", navController.currentDestination?.route)
        assertTrue(again.texts().contains("Settle your knee"))
    }

    @Test
    fun aPreventionPlanLandsOnHomeWithItsPlanTab() {
        val screen = start()
        screen.createPlan("Get started", "No", "Start plan", "Continue", "Start my plan")
        assertEquals("home", navController.currentDestination?.route)
        screen.tapOn("See today's activities")
        screen.tapOn("My plan")
        assertTrue(screen.texts().toString(), screen.texts().contains("Injury prevention"))
        screen.tapOn("My week")
        assertTrue(screen.texts().contains("Week schedule"))
    }
}
