/*
 * Checks the page logic of AssessmentScreenState over two questions, one for effort and one for
 * technique. An anonymous subclass supplies the cursor of question states, the selected page and
 * the loading flag. The shared navigator is replaced by one that records destination routes and
 * "up" in `destinations`. The test then answers and calls continue and back in a fixed order,
 * reading the page index after each step and the recorded routes at the end.
 */
package screenstate

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.assessment.state.SharedAssessmentQuestionContentState
import app.container.AppContainer
import app.navigation.Destination
import app.navigation.NavRoute
import app.navigation.Navigator
import app.sharednav.SharedNavigator
import app.ui.assessment.AssessmentQuestionState
import app.workout.assessment.WellDoneContent
import app.workout.assessment.WorkoutAssessmentAnswer
import app.workout.assessment.WorkoutAssessmentContent
import app.workout.assessment.WorkoutAssessmentQuestion
import exakt.common.BoundedListCursor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import report.EffortLevel
import report.PlanDisplayMode

/** The prevention assessment's pages: continue needs an answer, and the last one leads to the summary. */
class AssessmentScreenStateTest {
    /**
     * Routes that reached navigateToDestination, plus "up" for each navigateUp call, in call
     * order.
     */
    private val destinations = mutableListOf<String>()

    /**
     * One answer per EffortLevel entry, named after the entry, so `answers[2]` is the third entry
     * in declaration order.
     */
    private val effort = WorkoutAssessmentQuestion("Effort", "How hard?", EffortLevel.entries.map { WorkoutAssessmentAnswer.EffortLevelAnswer(it.name, "", it) })
    private val technique = WorkoutAssessmentQuestion("Technique", "How well?", PlanDisplayMode.entries.map { WorkoutAssessmentAnswer.TechniqueLevelAnswer(it.name, "", it) })

    /**
     * The abstract state's holders are filled here: question states wrap the content's questions,
     * and the flow starts on page 0 with loading off.
     */
    private val state = object : AssessmentScreenState(WorkoutAssessmentContent("1_ip-strength", "Assessment", listOf(effort, technique), "Continue", WellDoneContent("", ""))) {
        // The cursor holds one AssessmentQuestionState per question, in content order, so
        // `current()` tracks the page being answered.
        override val questions = BoundedListCursor<SharedAssessmentQuestionContentState>(ArrayList(content.questions.map { AssessmentQuestionState(it) }))
        override val selectedPage = mutableStateOf(0)
        override val isLoading = mutableStateOf(false)
    }

    @Test
    fun theAnswersGoOnToTheSummaryAndBackReturnsAPage() = runBlocking {
        // Has to be installed before onContinue, because the last page leaves through
        // AppContainer.navigation. A call that reaches navController throws.
        AppContainer.navigation = SharedNavigator(object : Navigator {
            override val navController: NavHostController get() = error("no controller in tests")
            override fun navigate(route: NavRoute) {}
            override fun navigateToDestination(destination: Destination, navOptions: NavOptionsBuilder.() -> Unit) { destinations += destination.value }
            override fun navigateUp() { destinations += "up" }
        })
        // Nothing is answered yet, so continue keeps the first page.
        state.onContinue()
        assertEquals(0, state.selectedPage.value)

        state.questions.current().applySelection(effort.answers[2])
        state.onContinue()
        // An answer lets continue move to page 1.
        assertEquals(1, state.selectedPage.value)
        state.onBack()
        assertEquals(0, state.selectedPage.value)
        // No new answer is given before this continue, so it moves on only if the first page kept
        // its answer after going back.
        state.onContinue()

        state.questions.current().applySelection(technique.answers[1])
        state.onContinue()
        // Answering the last page leads to the summary route for "1_ip-strength", and it is the
        // only destination recorded.
        assertEquals(listOf("workout_summary/1_ip-strength/MID/MAX"), destinations)
        state.onBack()
        state.onBack()
        // Two backs reach navigateUp, which the navigator records as "up".
        assertEquals("up", destinations.last())
    }
}
