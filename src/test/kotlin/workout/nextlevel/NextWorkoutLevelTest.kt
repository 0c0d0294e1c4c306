/*
 * Runs the whole app under Robolectric: it starts MainActivity, creates an injury-prevention plan,
 * opens the next workout level screen for routine 1_prev-core with full technique control and
 * optimal effort, then taps Advance anyway. The on-screen texts are checked before the tap. After
 * the tap, the stored activity report, the activity level in preferences and the prevention level
 * are read back. The backend rule is a JUnit rule, so it applies around each test.
 */
package workout.nextlevel

import app.activitylevel.getActivityLevel
import app.assessment.WorkoutSummaryInput
import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.schedule2.InjuryDay
import app.session.AppSupport
import app.workoutsummary.getPreventionLevelForActivity
import content.Screen
import content.StandInBackendRule
import createplan.CreatePlanViewModel
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.routines.parseRoutineId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import report.EffortLevel
import report.NextSessionDecision
import report.PlanDisplayMode
import report.getLastActivityReportLambda

/** The next workout level after a prevention workout's summary: its requirements, and advancing anyway. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class NextWorkoutLevelTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun advancingAnywayCompletesTheWorkoutOneLevelUpAndTheNextWorkoutIsAtThatLevel() {
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        runBlocking { CreatePlanViewModel(InjuryDay.Irrelevant, "injury-prevention").createPlan() }
        AppContainer.navigation.navigate(
            NavigationEvent.NextWorkoutLevel("1_prev-core".parseRoutineId(), WorkoutSummaryInput(PlanDisplayMode.FULL, EffortLevel.OPTIMAL)),
        )
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        // The route is the template with its placeholders, so this checks only which destination
        // is open, not the arguments it was opened with.
        assertEquals(
            "next_workout_level/{routineId}/{reportedTechniqueControlKey}/{reportedEffortLevelKey}",
            AppContainer.navigation.navigator.navController.currentDestination?.route,
        )
        val texts = screen.texts()
        // Full control meets the technique requirement; the weeks on level 1 are not all done yet, so staying comes first.
        assertTrue(texts.toString(), texts.containsAll(listOf("Next level", "Level 1 → Level 2", "Stay on current level", "Advance anyway")))
        // The check mark and open circle prefixes tell a met requirement from an unmet one.
        assertTrue(texts.toString(), texts.any { it.startsWith("✓ You can perform") } && texts.any { it.startsWith("○ You have trained") })

        screen.tapOn("Advance anyway")
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        runBlocking {
            // single() fails unless exactly one report exists for prev-core, so the tap must have
            // written exactly one.
            val report = getLastActivityReportLambda("prev-core").single() as ActivityReport.PhysicalActivityReport.V2
            assertEquals(NextSessionDecision.GO_UP, report.nextSessionDecision)
            // Both the level stored in preferences and the computed prevention level must have
            // moved from 1 to 2.
            assertEquals(2, getActivityLevel("prev-core", AppSupport.graph.preferences)?.value)
            assertEquals(2, getPreventionLevelForActivity("prev-core").currentLevel)
        }
    }
}
