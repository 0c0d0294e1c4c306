package mb

import app.assessment.WorkoutSummaryInput
import app.container.AppContainer
import app.date.DateFormatter
import app.session.AppSupport
import app.navigation2.NavigationEvent
import app.schedule2.InjuryDay
import content.Screen
import content.StandInBackendRule
import createplan.CreatePlanViewModel
import exakt.mobile.android.ui.MainActivity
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
import exakt.mobile.shared.domain.activities.report.ActivityReport
import report.EffortLevel
import report.NextSessionDecision
import report.getLastActivityReportLambda
import report.PlanDisplayMode

/** The summary after an assessed prevention workout: the answers given, the level, the tip and the week's progress; Finish stores the report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class WorkoutSummaryTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun theSummaryShowsTheAnswersGivenWithTheLevelAndTheTipTheyChoose() {
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        runBlocking {
            CreatePlanViewModel(InjuryDay.Irrelevant, "injury-prevention").createPlan()
            // The plan starts as the plan's start step starts it, with the local trial of remote config's 7 days from today.
            AppSupport.graph.preferences.storeString("start_trial_date", DateFormatter.format(AppSupport.graph.dateProvider.today()))
            AppSupport.graph.preferences.storeString("trial_duration_days", "7")
        }
        AppContainer.navigation.navigate(
            NavigationEvent.WorkoutSummary("1_prev-core".parseRoutineId(), WorkoutSummaryInput(PlanDisplayMode.MID, EffortLevel.OPTIMAL)),
        )
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        assertEquals(
            "workout_summary/{routineId}/{reportedTechniqueControlKey}/{reportedEffortLevelKey}",
            AppContainer.navigation.navigator.navController.currentDestination?.route,
        )
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Mid control", "Mid effort", "Core strength", "Your week's progress")))

        // Finish stores the answers as the activity's report at its level, then leads a user on trial to the subscriptions.
        screen.tapOn("Finish")
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        val report = runBlocking { getLastActivityReportLambda("prev-core") }.single() as ActivityReport.PhysicalActivityReport.V2
        assertEquals(listOf(1, PlanDisplayMode.MID, EffortLevel.OPTIMAL, NextSessionDecision.STAY),
            listOf(report.intensityLevel, report.reportedTechniqueControl, report.reportedEffortLevel, report.nextSessionDecision))
        assertEquals("subscriptions/{isBackNavigationEnabled}", AppContainer.navigation.navigator.navController.currentDestination?.route)
    }
}
