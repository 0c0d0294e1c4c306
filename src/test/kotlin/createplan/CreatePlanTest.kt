package createplan

import app.graph.MemoryPreferences
import app.presentation.content.ContentResult
import app.schedule2.InjuryDay
import app.splash2.GetSplashStateContext
import app.splash2.SplashContent
import app.splash2.getSplashState
import app.splash2.installSplashGraph
import backend.BackendStandIn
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
    private val preferences = MemoryPreferences()

    @Before
    fun installGraph() = installSplashGraph(preferences)

    @Test
    fun startingTheChosenPlanStoresItAndItsFirstWeeksSoTheSplashGoesHome() = runBlocking {
        CreatePlanViewModel(InjuryDay.Irrelevant, "injury-prevention").createPlan()
        assertEquals("injury-prevention", preferences.getString("selected_plan_id"))
        assertEquals(listOf("weekSchedule/1", "weekSchedule/2"), preferences.values.keys.filter { it.startsWith("weekSchedule/") })
        assertEquals(SplashContent.Home, (GetSplashStateContext().getSplashState() as ContentResult.Success).content)
    }

    companion object {
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
