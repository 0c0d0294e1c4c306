/*
 * Builds two previews of routine 1_rk-strength-1, one for staying on the level and one for going
 * up, and compares them. They must share a title and differ in exercise items, and the going-up
 * preview must have no start-workout entry point. Each test gets a fresh in-memory preference
 * store with the runners-knee plan installed, and the server runs once for the whole class.
 */
package zaldelor

import app.graph.MemoryPreferences
import app.graph.awaitOnMain
import app.graph.installStandInPlan
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import report.LevelState

/** The next session's preview of a stand-in routine, for the decision taken in the assessment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZaldeLorScreenViewModelTest {
    @Before
    fun loadPlan() = runBlocking { installStandInPlan(MemoryPreferences(), "runners-knee"); Unit }

    private fun preview(decision: LevelState) =
        ZaldeLorScreenViewModel("1_rk-strength-1", decision).let { viewModel -> awaitOnMain { viewModel.uiState.value } }

    @Test
    fun progressingShowsTheNextLevelsExercisesUnderTheSameRoutine() {
        val stay = preview(LevelState.STAY)
        val up = preview(LevelState.GO_UP)
        assertEquals(stay.title, up.title)
        assertNotEquals(stay.exercises.exerciseItems, up.exercises.exerciseItems)
        assertNull(up.startWorkoutEntryPoint)
    }

    companion object {
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
