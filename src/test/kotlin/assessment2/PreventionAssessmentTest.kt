/*
 * Starts MainActivity, opens the prevention workout assessment for one routine through the app's
 * navigation, and checks that the route and the first question are on screen. The navigation is
 * then swapped for a SharedNavigator around a recording Navigator, so the last step's navigation
 * is captured as a destination string instead of being performed. Each answer is selected on the
 * screen's own view model on the main dispatcher, and then the Continue label is tapped, with a
 * settle after each step. The back stack entry and its view model are taken from the real
 * controller before the swap, because the recording navigator's navController throws.
 */
package assessment2

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.container.AppContainer
import app.navigation.Destination
import app.navigation.NavRoute
import app.navigation.Navigator
import app.navigation2.NavigationEvent
import app.sharednav.SharedNavigator
import content.Screen
import content.StandInBackendRule
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.shared.domain.routines.parseRoutineId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import localization.LocalizedStringsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The prevention assessment after a workout: its route shows the questions, and the answers lead to the summary. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PreventionAssessmentTest {
    /**
     * Before each test, the rule grants the install-time permissions and starts the backend, so
     * MainActivity starts against it. The backend is stopped after the test.
     */
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun theAnswersChosenOnTheScreenLeadToTheSummaryWithTheirLevels() {
        // setup() takes the activity through create, start and resume, so its Compose scene exists
        // before Screen reads it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        // Lets the start screens finish before navigating, waiting for 500 ms of quiet and at most
        // 10 s.
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        // The routine id "1_ip-strength" is expected again in the summary route that the answers
        // lead to.
        AppContainer.navigation.navigate(NavigationEvent.PreventionWorkoutAssessment("1_ip-strength".parseRoutineId()))
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        // Read from the real controller here, since after the swap below any access to
        // navController throws.
        val entry = AppContainer.navigation.navigator.navController.currentBackStackEntry!!
        // Compares the route template of the destination, not a filled-in path.
        assertEquals(PreventionAssessmentNavigation.uri, entry.destination.route)
        val strings = LocalizedStringsProvider.get()
        // Looks up the question text through the localized strings, so the check holds in any
        // language.
        assertTrue(strings.preventionAssessment.effortLevelQuestion in screen.texts())

        // Collects the value of every destination passed to navigateToDestination. The test
        // expects exactly one.
        val destinations = mutableListOf<String>()
        // From here on, navigation events reach only this object: navigate and navigateUp do
        // nothing, and navigateToDestination only records.
        AppContainer.navigation = SharedNavigator(object : Navigator {
            override val navController: NavHostController get() = error("no controller here")
            override fun navigate(route: NavRoute) {}
            override fun navigateToDestination(destination: Destination, navOptions: NavOptionsBuilder.() -> Unit) { destinations += destination.value }
            override fun navigateUp() {}
        })
        // Uses the back stack entry as the owner, so it gets the WorkoutAssessmentViewModel
        // instance stored for that entry rather than an unrelated one.
        val state = ViewModelProvider.create(entry)[WorkoutAssessmentViewModel::class].state
        fun answer(index: Int) {
            val question = state.questions.current()
            // Launched on the main dispatcher, as the UI would run it. The coroutine only executes
            // when the following settle runs the main looper.
            GlobalScope.launch(Dispatchers.Main) { question.onAnswerSelection(question.content.answers[index]) }
            screen.settle(quietMillis = 300, maxMillis = 5_000)
            // Continue is tapped on screen, so the screen's own handler moves to the next page or
            // finishes the assessment.
            tap(activity, screen, strings.generic.continueLabel)
            screen.settle(quietMillis = 300, maxMillis = 5_000)
        }
        // The third answer to the first question. Afterwards the pager must be on page 1, the
        // second question.
        answer(2)
        assertEquals(1, state.selectedPage.value)
        // The first answer to the second question finishes the assessment. The only navigation
        // carries the routine id and the two levels, LITTLE and MAX.
        answer(0)
        assertEquals(listOf("workout_summary/1_ip-strength/LITTLE/MAX"), destinations)
    }

    /**
     * Taps the center of the first node, in depth-first order across all semantics owners, whose
     * Text includes exactly text. firstNotNullOf throws if no node shows it.
     */
    private fun tap(activity: MainActivity, screen: Screen, text: String) {
        // Returns the node itself when one of its texts matches. Otherwise it returns the first
        // match among its children, searched depth-first.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
            else node.children.firstNotNullOfOrNull(::find)
        val bounds = activity.scene!!.semanticsOwners.map { it.unmergedRootSemanticsNode }.firstNotNullOf(::find).boundsInRoot
        screen.tap(bounds.center.x, bounds.center.y)
    }
}
