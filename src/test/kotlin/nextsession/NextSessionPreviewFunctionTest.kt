package nextsession

import app.graph.MemoryPreferences
import app.graph.installStandInPlan
import backend.BackendStandIn
import exakt.mobile.shared.domain.routines.RoutineId
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import report.NextSessionDecision

/** The preview of the next session that the rehab assessment offers for each decision. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NextSessionPreviewFunctionTest {
    @Test
    fun theNextSessionIsTheRoutineAtTheDecidedLevelNotYetDone() {
        val graph = runBlocking { installStandInPlan(MemoryPreferences(), "runners-knee") }
        val up = NextSessionPreviewFunction(RoutineId("1_rk-strength-1"), NextSessionDecision.GO_UP)
        assertEquals(2, up.routineId.intensityLevel)
        assertEquals("${graph.localizedStrings.generic.level} 2", up.detail)
        assertFalse(up.isCompleted)
        assertEquals(1, NextSessionPreviewFunction(RoutineId("1_rk-strength-1"), NextSessionDecision.STAY).routineId.intensityLevel)
    }

    companion object {
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
