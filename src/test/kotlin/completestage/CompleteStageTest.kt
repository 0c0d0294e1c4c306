/*
 * Starts MainActivity, creates a "runners-knee" plan for an injury today, and opens the
 * complete-stage screen for "rk-stage-1" through the app's navigation. The stage's two criterion
 * questions are answered by tapping Yes and No labels found by text and index, then start-next is
 * pressed. The stage must stay while one answer is No, and advance once both are Yes. After the
 * advance, the next week's saved schedule must hold the second stage's workout. Returning to the
 * first stage must reset the second stage's activity level to 1. Stage, schedule and level are
 * read with the app's suspend functions, each inside runBlocking.
 */
package completestage

import activity.BaseActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import activitylevel.addActivityLevel
import app.activitylevel.getActivityLevel
import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.rehab.stages.ReturnToStageContext
import app.rehab.stages.returnToStage
import app.schedule2.InjuryDay
import app.schedule2.ScheduledDay
import app.schedule2.getWeekNumber
import app.session.AppSupport
import app.stage.getCurrentStageFromNewContext
import content.Screen
import content.StandInBackendRule
import createplan.CreatePlanViewModel
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.shared.data.weekSchedule.getSavedWeekSchedule
import kotlinx.coroutines.runBlocking
import localization.LocalizedStringsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An injury plan's stage completed through its progress test, opened through the app's NavHost, and the return to it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class CompleteStageTest {
    /**
     * Grants the install-time permissions and starts the backend around each test, before the
     * activity is built.
     */
    @get:Rule
    val backend = StandInBackendRule()

    /** Taps the [nth] node that shows [text]. */
    private fun Screen.tapOn(activity: BaseActivity, text: String, nth: Int) {
        // Flattens a tree parent-first, so nth counts the matches in layout order across every
        // owner.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        // nth is zero-based, and indexing throws when there are fewer matches. Each question has
        // its own Yes and No, so index 0 belongs to the first question and index 1 to the second.
        activity.scene!!.semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }[nth]
            .boundsInRoot.center.let { tap(it.x, it.y) }
        // Waits for 1 s of quiet, capped by the Screen's default maximum.
        settle(quietMillis = 1000)
    }

    @Test
    fun aCriterionNotYetMetKeepsTheStageMeetingAllStartsTheNextAndReturningResetsItsLevels() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        // InjuryDay.Today makes the first stage start today.
        runBlocking { CreatePlanViewModel(InjuryDay.Today, "runners-knee").createPlan() }
        val navController = AppContainer.navigation.navigator.navController
        // The route shown before the complete-stage screen opens. A successful advance must return
        // to it.
        val before = navController.currentDestination?.route
        // The !! makes the test fail at once if there is no current stage.
        fun currentStage() = runBlocking { getCurrentStageFromNewContext() }!!.stageId

        AppContainer.navigation.navigate(NavigationEvent.CompleteStage("rk-stage-1", true))
        screen.settle(quietMillis = 500, maxMillis = 20_000)
        assertEquals(CompleteStageRoute.uri, navController.currentDestination?.route)
        val strings = LocalizedStringsProvider.get()
        // The criteria are literal English texts, unlike the button labels, which come from the
        // localized strings.
        val questions = listOf("Can you walk for 30 minutes without knee pain?", "Did you complete the knee strength workout at level 3?")
        // The message is the full list of texts, so a failure shows what was on screen.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(questions + strings.completeStage.recommendation))

        // The first criterion is met, the second not yet: the stage stays.
        screen.tapOn(activity, strings.generic.yes, 0)
        // The second question's No (index 1): one criterion is not met yet.
        screen.tapOn(activity, strings.generic.no, 1)
        // This is Screen's own tapOn, which taps the first node showing the label.
        screen.tapOn(strings.completeStage.startNext)
        assertEquals(CompleteStageRoute.uri, navController.currentDestination?.route)
        assertEquals("rk-stage-1", currentStage())

        // Both met: the next stage starts behind the "updating your plan" banner, and its weeks are made anew.
        screen.tapOn(activity, strings.generic.yes, 1)
        screen.tapOn(strings.completeStage.startNext)
        // A longer settle (2 s of quiet, up to 30 s) covers the plan update and the navigation
        // back.
        screen.settle(quietMillis = 2000, maxMillis = 30_000)
        assertEquals(before, navController.currentDestination?.route)
        assertEquals("rk-stage-2", currentStage())
        // Reads the saved schedule for the week after today's week. The !! fails if that week was
        // not stored.
        val week = runBlocking { getSavedWeekSchedule(getWeekNumber(AppSupport.graph.dateProvider.today()) + 1) }!!
        // filterIsInstance keeps only activity days, then collects the ids of their physical
        // activities.
        val activities = week.days.values.filterIsInstance<ScheduledDay.ActivityDay>().flatMap { it.physicalActivities }.map { it.id }.toSet()
        assertTrue(activities.toString(), "rk-strength-2" in activities && "rk-strength-1" !in activities)

        // Back to the first stage, as the plan tab's confirmed return does: the second stage's levels start over.
        fun level(id: String) = runBlocking { getActivityLevel(id, AppSupport.graph.preferences) }?.value
        // Stores level 3 first, so that a reset to 1 is visible.
        runBlocking { addActivityLevel("rk-strength-2", 3) }
        // Calls returnToStage directly, without the plan tab's confirmation.
        runBlocking { returnToStage(ReturnToStageContext(), "rk-stage-1") }
        assertEquals("rk-stage-1", currentStage())
        assertEquals(1, level("rk-strength-2"))
    }
}
