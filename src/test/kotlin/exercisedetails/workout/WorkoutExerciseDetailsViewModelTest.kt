/*
 * Builds WorkoutExerciseDetailsViewModel against a BackendStandIn server with the runners-knee
 * plan installed, then reads its content. The server is started once for the class and stopped
 * after its last test. The plan is installed again before each test on fresh in-memory
 * preferences. The test checks the exercise's title and sets, and checks that a start-workout call
 * to action appears only when a routine id is passed.
 */
package exercisedetails.workout

import app.graph.MemoryPreferences
import app.graph.awaitOnMain
import app.graph.installStandInPlan
import app.session.AppSupport
import app.workoutdetails.WorkoutDetailsAction
import app.workoutdetails.WorkoutExerciseDetailsContent
import backend.BackendStandIn
import exercise.display.ExerciseDisplayItem
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An exercise of the stand-in content, opened from a workout's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkoutExerciseDetailsViewModelTest {
    @Before
    fun loadPlan() = runBlocking { installStandInPlan(MemoryPreferences(), "runners-knee"); Unit }

    private fun content(viewModel: WorkoutExerciseDetailsViewModel): WorkoutExerciseDetailsContent {
        // Reads the current value inside awaitOnMain instead of reading it from the test thread.
        return awaitOnMain { viewModel.content.value }
    }

    @Test
    fun theExerciseShowsItsSetsAndOffersTheWorkoutOnlyWithARoutineAndDay() {
        val today = AppSupport.graph.dateProvider.today()
        // The routine id string, here 1_rk-strength-1, is expected back unchanged in the
        // StartWorkout action.
        val fromWorkout = content(WorkoutExerciseDetailsViewModel("ankle-circles", "1_rk-strength-1", today))
        assertEquals("Ankle circles", fromWorkout.title)
        assertTrue(fromWorkout.setsBlockItem.content is ExerciseDisplayItem.Repetitions)
        assertEquals(WorkoutDetailsAction.StartWorkout("1_rk-strength-1"), fromWorkout.startWorkoutCTA?.onClickAction)

        // Without a routine there is no workout to start, so there is no call to action.
        assertNull(content(WorkoutExerciseDetailsViewModel("ankle-circles", null, today)).startWorkoutCTA)
    }

    companion object {
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
