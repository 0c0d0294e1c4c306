/*
 * Installs the runners-knee plan into in-memory preferences before each test, then reads a
 * strength routine's details from a fresh view model, once while locked and once after a trial
 * starting today is stored. A second test hosts the details route alone in a NavHost and checks
 * that the screen shows the same title. One BackendStandIn server runs for the whole class,
 * started before the first test and stopped after the last.
 */
package app.workout.details

import activity.BaseActivity
import android.os.Bundle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.date.DateFormatter
import content.Screen
import content.setContent
import org.robolectric.Robolectric
import app.graph.MemoryPreferences
import app.graph.awaitOnMain
import app.graph.installStandInPlan
import app.session.AppSupport
import app.systembars.SystemBarsProvider
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import workoutdetails.WorkoutDetailsContent

/** Workout details of a rehab strength routine of the stand-in content, locked until a trial runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkoutDetailsScreenViewModelTest {
    private val preferences = MemoryPreferences()

    @Before
    fun loadPlan() = runBlocking { installStandInPlan(preferences, "runners-knee"); Unit }

    private fun details(): WorkoutDetailsContent {
        // A new view model is built on each call, so the second read sees the trial stored in
        // between.
        val viewModel = WorkoutDetailsScreenViewModel("1_rk-strength-1", null)
        return awaitOnMain { viewModel.workoutDetailsState.value }
    }

    @Test
    fun anInjuryPlanIsLockedWithoutTrialAndOpensWithAnActiveOne() {
        val locked = details()
        assertTrue(locked.exercises.isLocked)
        assertFalse(locked.exercises.exerciseItems.isEmpty())

        runBlocking { preferences.storeString("start_trial_date", DateFormatter.format(AppSupport.graph.dateProvider.today())) }
        val open = details()
        assertEquals(locked.title, open.title)
        assertFalse(open.exercises.isLocked)
    }

    class DetailsActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                SystemBarsProvider {
                    // The start route fills in the same routine id that the view model reads.
                    NavHost(rememberNavController(), startDestination = "workout_details/1_rk-strength-1") {
                        composable(WorkoutDetailsRoute.uri, content = WorkoutDetailsComposable)
                    }
                }
            }
        }
    }

    @Test
    fun theRouteShowsTheRoutineWithItsExercises() {
        val title = details().title
        val screen = Screen(Robolectric.buildActivity(DetailsActivity::class.java).setup().get())
        screen.settle(quietMillis = 500, maxMillis = 20_000)
        // The screen's texts serve as the failure message, to show what was drawn instead.
        assertTrue(screen.texts().toString(), title in screen.texts())
    }

    companion object {
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
