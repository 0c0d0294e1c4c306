/*
 * Walks a prevention workout end to end through MainActivity. It creates the injury-prevention
 * plan, opens the prev-leg level 1 workout details and then the WeltaRio screen, and ends that
 * flow through its view model. It then answers the assessment and checks the summary and the back
 * stack left behind. Navigation is driven through AppContainer.navigation and read from its
 * NavController, and each step is followed by settling the screen so composition and coroutines
 * catch up.
 */
package mb

import androidx.lifecycle.ViewModelProvider
import assessment2.PreventionAssessmentNavigation
import assessment2.WorkoutAssessmentViewModel
import app.container.AppContainer
import app.date.DateFormatter
import app.navigation2.NavigationEvent
import app.schedule2.InjuryDay
import app.session.AppSupport
import content.Screen
import content.StandInBackendRule
import createplan.CreatePlanViewModel
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.shared.domain.routines.RoutineId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import weltario.WeltaRioViewModel

/** A prevention workout finished in the player, then assessed: the summary shows the answers given. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PreventionWorkoutFlowTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun aFinishedWorkoutIsAssessedAndItsSummaryShowsTheAnswers() {
        // Every media source gets empty MediaInfo, so Robolectric's MediaPlayer can prepare
        // without real media.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        runBlocking {
            // Remote config is fetched and today is stored as the trial start before the plan is
            // created, so Finish later treats the user as on trial.
            AppSupport.graph.remoteConfig.fetch()
            AppSupport.graph.preferences.storeString("start_trial_date", DateFormatter.format(AppSupport.graph.dateProvider.today()))
            CreatePlanViewModel(InjuryDay.Irrelevant, "injury-prevention").createPlan()
        }
        val navController = AppContainer.navigation.navigator.navController
        // The details screen is opened first, so it sits on the back stack under the player.
        AppContainer.navigation.navigate(NavigationEvent.WorkoutDetails(RoutineId("prev-leg", 1), null))
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        AppContainer.navigation.navigate(NavigationEvent.WeltaRio(RoutineId("prev-leg", 1)))
        screen.settle(quietMillis = 500, maxMillis = 20_000)
        // Ends the player flow through its view model instead of playing the workout; the current
        // back-stack entry must be the WeltaRio destination for this lookup to find it.
        ViewModelProvider.create(navController.currentBackStackEntry!!)[WeltaRioViewModel::class].navigateAfterFlow()
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        assertEquals(PreventionAssessmentNavigation.uri, navController.currentDestination?.route)

        // The answers' cards are chosen as the screen chooses them; its Continue leads on.
        val questions = ViewModelProvider.create(navController.currentBackStackEntry!!)[WorkoutAssessmentViewModel::class].state.questions
        // Answers 1 and 2 are picked for the two questions in turn; the summary later shows Full
        // control and Mid effort.
        listOf(1, 2).forEach { index ->
            val question = questions.current()
            // The answer is selected on the main dispatcher, where the screen's own callbacks run.
            GlobalScope.launch(Dispatchers.Main) { question.onAnswerSelection(question.content.answers[index]) }
            screen.settle(quietMillis = 300, maxMillis = 5_000)
            screen.tapOn("Continue")
        }
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        assertEquals("workout_summary/{routineId}/{reportedTechniqueControlKey}/{reportedEffortLevelKey}", navController.currentDestination?.route)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Full control", "Mid effort", "Leg strength")))

        // The summary took the place of the details, the player and the assessment: Finish leads a user on trial
        // to the subscriptions, and leaving the summary goes back to the screen the workout was opened from.
        screen.tapOn("Finish")
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        // Routes are cut at the first slash so arguments don't matter; the details, player and
        // assessment entries must no longer be on the stack.
        assertEquals(listOf("splash", "workout_summary", "subscriptions"), navController.currentBackStack.value.mapNotNull { it.destination.route?.substringBefore('/') })
    }
}
