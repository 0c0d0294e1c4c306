/*
 * Runs CreatePlanViewModel.createPlan against the splash graph, installed over in-memory
 * preferences before each test, with one backend shared by the whole class. The tests then inspect
 * the stored keys, the stage actions and the splash state. The second test creates two plans in a
 * row, to check that the second replaces the first.
 */
package createplan

import app.data.stage.getAllStageActionsDefault
import app.graph.MemoryPreferences
import app.presentation.content.ContentResult
import app.schedule2.InjuryDay
import app.splash2.GetSplashStateContext
import app.splash2.SplashContent
import app.splash2.getSplashState
import app.splash2.installSplashGraph
import app.session.AppSupport
import backend.BackendStandIn
import exakt.mobile.shared.domain.stage.action.StageAction
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The creating-your-plan step: the chosen plan is started, and the splash then goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreatePlanTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts with empty preferences
     * that it can read directly.
     */
    private val preferences = MemoryPreferences()

    @Before
    fun installGraph() = installSplashGraph(preferences)

    @Test
    fun startingTheChosenPlanStoresItAndItsFirstWeeksSoTheSplashGoesHome() = runBlocking {
        // Creates a prevention plan, for which the injury day is irrelevant.
        CreatePlanViewModel(InjuryDay.Irrelevant, "injury-prevention").createPlan()
        assertEquals("injury-prevention", preferences.getString("selected_plan_id"))
        // Exactly weeks 1 and 2 must be stored, in the order the preference keys keep them.
        assertEquals(listOf("weekSchedule/1", "weekSchedule/2"), preferences.values.keys.filter { it.startsWith("weekSchedule/") })
        // The cast throws if the splash state is not a success.
        assertEquals(SplashContent.Home, (GetSplashStateContext().getSplashState() as ContentResult.Success).content)
    }

    @Test
    fun switchingToARehabPlanClearsThePreviousPlanAndStartsTheFirstStageToday() = runBlocking {
        CreatePlanViewModel(InjuryDay.Irrelevant, "injury-prevention").createPlan()
        // The second plan replaces the first.
        CreatePlanViewModel(InjuryDay.Today, "runners-knee").createPlan()
        assertEquals("runners-knee", preferences.getString("selected_plan_id"))
        assertEquals("user-1", preferences.getString("user_uuid"))
        // single() fails if the previous plan's actions remain or if more than one action exists.
        val action = getAllStageActionsDefault().single()
        assertEquals("rk-stage-1", (action as StageAction.Start).stageId)
        // InjuryDay.Today dates the Start action at the graph's today.
        assertEquals(AppSupport.graph.dateProvider.today(), action.date)
    }

    companion object {
        /**
         * A single backend is shared by all the tests: it starts before the first test and stops
         * after the last.
         */
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
