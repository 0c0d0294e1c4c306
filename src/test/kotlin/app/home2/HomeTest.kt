package app.home2

import app.activitylevel.getActivityLevel
import app.container.AppContainer
import kotlinx.coroutines.runBlocking
import exakt.mobile.shared.domain.routines.RoutineId
import org.robolectric.shadows.ShadowMediaPlayer
import runningsession2.RunningSessionState
import app.session.AppSupport
import exakt.mobile.shared.domain.date.LocalDate
import org.robolectric.android.controller.ActivityController
import app.mobility.details.ValdaRenRouteSpec
import app.settings.SupportDestination
import androidx.compose.ui.semantics.SemanticsActions
import androidx.savedstate.read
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
    private lateinit var controller: ActivityController<MainActivity>
    private val dates get() = AppSupport.graph.dateProvider

    private fun start() = Screen(Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get().also { activity = it }).apply { settle() }

    private fun Screen.createPlan(vararg taps: String) = taps.forEach { tapOn(it); settle() }

    private fun Screen.back() {
        navController.popBackStack()
        settle(quietMillis = 1000)
    }

    /** The nodes whose middle lies inside the window (down to [bottom]); the three tabs' pages lie there one over another. */
    private fun shownNodes(bottom: Float = activity.window.decorView.height.toFloat()): List<SemanticsNode> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        val window = activity.window.decorView
        return activity.scene!!.semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }
            .filter { it.boundsInRoot.center.let { c -> c.x in 0f..window.width.toFloat() && c.y in 0f..bottom } }
    }

    private fun Screen.tapShown(node: SemanticsNode) {
        tap(node.boundsInRoot.center.x, node.boundsInRoot.center.y)
        settle(quietMillis = 1000)
    }

    private fun shownTexts() = shownNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the last of the shown nodes that show [text]: the shown tab's page lies over the others and comes after them. */
    private fun Screen.tapShown(text: String) =
        tapShown(shownNodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true })

    /** Switches to My activities by the round button over the bottom bar: its caption only labels it. */
    private fun Screen.showActivities() {
        val caption = shownNodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "My activities" } == true }.boundsInRoot
        val buttons = shownNodes().filter { SemanticsActions.OnClick in it.config && caption.center.x in it.boundsInRoot.left..it.boundsInRoot.right && it.boundsInRoot.top in caption.top - 300..caption.top }
        tapShown(buttons.minBy { it.boundsInRoot.width * it.boundsInRoot.height })
    }

    @Test
    fun anInjuryPlanLandsOnHomeWithItsStagesAndASecondStartLandsThereAgain() {
        // A Thursday, which the plan's first week keeps free, before a Friday with its mobility workout.
        dates.cachedDate = LocalDate(2026, 12, 17)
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
        screen.showActivities()
        assertTrue(screen.texts().contains("Today's workouts"))
        // Resumed on the next day, the tab shows that day's workout and starts it.
        dates.cachedDate = LocalDate(2026, 12, 18)
        controller.pause().resume()
        screen.settle()
        assertTrue(shownTexts().toString(), shownTexts().containsAll(listOf("18", "Mobility")))
        screen.tapShown("Mobility")
        assertTrue(navController.currentDestination?.route + shownTexts(), navController.currentDestination?.route!!.startsWith("workout_details"))
        screen.back()

        // A run/walk session left paused opens again over home at the next start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val session = AppSupport.graph.runningSessionManager.value
        session.loadRoutine(RoutineId("rk-run-walk", 1))
        while (session.content == null) Thread.sleep(10)
        session.pause()
        while (session.state !is RunningSessionState.Paused) Thread.sleep(10)
        controller.pause().stop().destroy()
        val again = start()
        assertTrue(navController.currentDestination?.route!!.startsWith("running_session_tracking"))
        again.back()
        assertEquals("home", navController.currentDestination?.route)
        assertTrue(again.texts().contains("Settle your knee"))
        session.stop(RunningSessionState.SessionEndReason.SessionDiscarded)
        while (session.state is RunningSessionState.Paused) Thread.sleep(10)

        // Past the trial (the tracking screen's location warning still open), home tells of the limited
        // access, and the stage card's actions open the subscription teaser.
        dates.cachedDate = LocalDate(2026, 12, 25)
        controller.pause().resume()
        again.settle(quietMillis = 1000)
        again.tapOn("Cancel")
        assertTrue(shownTexts().toString(), shownTexts().containsAll(listOf("Expired", "Your access is now limited")))
        again.tapOn("No, thank you")
        again.tapOn("My plan")
        again.tapShown("Complete current stage")
        assertEquals("subscribedTeaser", navController.currentDestination?.route)
    }

    @Test
    fun aPreventionPlanLandsOnHomeWithItsPlanTab() {
        val screen = start()
        screen.createPlan("Get started", "No", "Start plan", "Continue", "Start my plan")
        assertEquals("home", navController.currentDestination?.route)
        screen.tapOn("See today's activities")
        // The activities tab's settings icon, the button beside its title, opens the settings.
        val title = shownNodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "My activities" } == true }.minBy { it.boundsInRoot.top }.boundsInRoot
        screen.tapShown(shownNodes().first { SemanticsActions.OnClick in it.config && it.boundsInRoot.left >= title.right && it.boundsInRoot.top < title.bottom })
        assertEquals(SupportDestination.uri, navController.currentDestination?.route)
        assertEquals("None", navController.currentBackStackEntry!!.arguments!!.read { getString("dialogToShow") })
        screen.back()

        screen.tapOn("My plan")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Injury prevention", "Exercise mat")))
        // The mobility block's Explore, after the strength levels' ones, opens the routine. It lies below this window's
        // edge until the tab is scrolled, so its button is clicked through its semantics.
        var explore: SemanticsNode? = shownNodes(Float.MAX_VALUE).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Explore" } == true }
        while (SemanticsActions.OnClick !in explore!!.config) explore = explore.parent
        explore.config[SemanticsActions.OnClick].action!!()
        screen.settle(quietMillis = 1000)
        assertEquals(ValdaRenRouteSpec.uri, navController.currentDestination?.route)
        screen.back()
        screen.tapOn("My week")
        assertTrue(screen.texts().contains("Week schedule"))
    }

    @Test
    fun backOnHomeAfterThePlanIsCreatedLeavesTheAppAndTheAdvancedLevelStays() {
        val screen = start()
        screen.createPlan("Get started", "No", "Start plan", "Continue", "Start my plan", "See today's activities", "My plan", "Level 1", "Advance to the next level")
        activity.onBackPressed()
        screen.settle(quietMillis = 1000)
        // Home is the only entry left: back leaves the app instead of creating the plan again at Level 1.
        assertEquals(2, runBlocking { getActivityLevel("prev-leg", AppSupport.graph.preferences) }?.value)
        assertTrue(activity.isFinishing)
    }
}
