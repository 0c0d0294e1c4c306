/*
 * Walks WeltaRioScreenViewModel through the steps of routine 1_rk-strength-1 and checks titles,
 * timers, back navigation, the final navigation and the first haptic command. Setup installs a
 * test graph whose hardware handler only records into a list, stores the user and plan before
 * loadContent, then wraps the recording navigator in AppContainer.navigation. Navigation from the
 * view model and navigation through the container therefore land in the same list. The class-wide
 * server starts before any setup runs and stops after the last test.
 */
package weltario

import app.container.AppContainer
import app.graph.HttpClientFactory
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.loadcontent.loadContent
import app.localization.localizedStringsFor
import app.navigation.Destination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.navigation.NavRoute
import app.navigation.Navigator
import app.repetitions.ui.RepetitionsExerciseState
import app.sharednav.SharedNavigator
import app.loadcontent.LoadContentTest.EnglishEurope
import app.tracking3.CommandHandler
import app.tracking3.HapticCommand
import app.tracking3.Language
import app.tracking3.Region
import backend.BackendStandIn
import com.google.firebase.FirebaseApp
import config.AppTarget
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.presentation.weltaRio.WorkoutStepFrontContent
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import talbenia.TalbeNiaState

/** The workout flow's steps for a rehab strength routine of the stand-in content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeltaRioScreenViewModelTest {
    private val preferences = MemoryPreferences()
    /**
     * Each navigation call appends one entry: a route's uri, a destination's value, or "up". The
     * test compares the whole list, so any extra navigation fails it, including an up from
     * onBackPressed.
     */
    private val destinations = mutableListOf<String>()
    private val haptics = mutableListOf<HapticCommand>()

    private val navigator = object : Navigator {
        // Any code path that reads navController throws and fails the test.
        override val navController: NavHostController get() = error("no controller in tests")
        override fun navigate(route: NavRoute) { destinations += route.uri }
        override fun navigateToDestination(destination: Destination, navOptions: NavOptionsBuilder.() -> Unit) { destinations += destination.value }
        override fun navigateUp() { destinations += "up" }
    }

    @Before
    fun loadPlan() = runBlocking {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // Records every haptic command in order; only the first one is checked.
        val hardware = object : CommandHandler() { override fun handle(command: HapticCommand) { haptics += command } }
        val graph = installTestGraph(preferences, httpClientFactory = HttpClientFactory, appConfig = EnglishEurope, hardwareManager = hardware)
        graph.remoteConfig.fetch()
        graph.localizedStrings = localizedStringsFor("en")
        // The user id and selected plan are in place before loadContent runs.
        preferences.storeString("user_uuid", "user-1")
        preferences.storeString("selected_plan_id", "runners-knee")
        loadContent()
        AppContainer.navigation = SharedNavigator(navigator)
    }

    @Test
    fun breaksAndExercisesAlternateAndTheLastExerciseLeadsToTheAssessment() {
        val viewModel = WeltaRioScreenViewModel("1_rk-strength-1", navigator)
        val first = viewModel.uiState.currentStep()
        // Getting ready for the first exercise has no timer; the breaks after it count down the rest.
        assertTrue(first.workoutStepContent.frontContent is WorkoutStepFrontContent.BreakFrontContent)
        assertNull(first.timerState)
        assertEquals("Exercise 1 of 4", first.workoutStepContent.topBarTitle)

        // Traced step order: the ready break with no timer, exercise 1 with a repetitions timer, a
        // 60-second rest, then exercise 2.
        viewModel.onNextStep()
        assertTrue(viewModel.uiState.currentStep().timerState is RepetitionsExerciseState)
        viewModel.onNextStep()
        val rest = viewModel.uiState.currentStep().timerState as TalbeNiaState
        assertEquals(60, rest.breakSeconds)
        viewModel.onNextStep()
        assertEquals("Exercise 2 of 4", viewModel.uiState.currentStep().workoutStepContent.topBarTitle)

        // Going back skips the break and lands on the previous exercise.
        viewModel.onBackPressed()
        assertEquals("Exercise 1 of 4", viewModel.uiState.currentStep().workoutStepContent.topBarTitle)
        assertTrue(viewModel.uiState.currentStep().workoutStepContent.frontContent is WorkoutStepFrontContent.ExerciseFrontContent)

        // Starting from exercise 1, the seven steps are rest, exercise 2, rest, exercise 3, rest
        // and exercise 4, and the seventh step leaves the last exercise for the assessment route.
        repeat(7) { viewModel.onNextStep() }
        // A single entry also shows that onBackPressed did not navigate up.
        assertEquals(listOf("rehab_workout_assessment/1_rk-strength-1"), destinations)
        assertEquals(HapticCommand.PlaybackCommand.Prepare, haptics.first())
    }


    companion object {
        /**
         * Shared by the whole class: started before the first test's setup and stopped after the
         * last test.
         */
        private lateinit var server: BackendStandIn

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
