/*
 * Checks fixMissingStageActions for a selected runners-knee plan with no stage actions stored.
 * Content is loaded from the BackendStandIn server, and both week-schedule lookups return one
 * empty schedule. Exactly one Start action should then be written, for rk-stage-1 and dated the
 * graph's today.
 */
package app.splash.fixes

import app.data.stage.getAllStageActionsDefault
import app.graph.MemoryPreferences
import app.loadcontent.loadContent
import app.schedule2.WeekSchedule2
import app.session.AppSupport
import app.splash2.installSplashGraph
import backend.BackendStandIn
import exakt.mobile.shared.domain.stage.action.StageAction
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FixMissingStageActionsTest {
    /**
     * Shared with the graph by installSplashGraph, so the plan id stored below is what loadContent
     * and the fix read.
     */
    private val preferences = MemoryPreferences()

    @Test
    fun aRehabPlanThatLostItsStageActionsStartsTheStageItsScheduleFits() = runBlocking {
        installSplashGraph(preferences)
        preferences.storeString("selected_plan_id", "runners-knee")
        // loadContent requests content over HTTP, so the class's server must already be running.
        loadContent()
        // No week scheduled yet: any stage fits, so the plan's first stage starts today.
        val noWeek = WeekSchedule2(0, 0, emptyMap(), WeekSchedule2.Source.FreshCreation)
        // Both lookups return the same empty schedule, so no real week influences which stage is
        // chosen.
        FixMissingStageActionsContext(currentWeekSchedule = { noWeek }, nextWeekSchedule = { noWeek }).fixMissingStageActions()

        // single throws if the fix wrote no action or more than one.
        val action = getAllStageActionsDefault().single()
        assertEquals("rk-stage-1", (action as StageAction.Start).stageId)
        assertEquals(AppSupport.graph.dateProvider.today(), action.date)
    }

    companion object {
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
