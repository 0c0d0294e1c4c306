/*
 * Runs the whole app under Robolectric with a backend rule, creates a runner's-knee plan, opens
 * the player for level 1 of a strength routine and ends it through its view model. It then answers
 * the rehab assessment and picks level 2 to check the next workout's route and argument. After
 * coming back, it saves with a navigator that only records destinations. Saving must store one
 * report with the answers and decision, set the activity level to 2 and navigate home.
 */
package app.rehab3

import activityreport.activityReportKey
import activityreport.getAllReportsForActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.activitylevel.getActivityLevel
import app.container.AppContainer
import app.navigation.Destination
import app.navigation.NavRoute
import app.navigation.Navigator
import app.navigation2.NavigationEvent
import app.schedule2.InjuryDay
import app.session.AppSupport
import app.sharednav.SharedNavigator
import content.Screen
import content.StandInBackendRule
import createplan.CreatePlanViewModel
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.routines.RoutineId
import kotlinx.coroutines.runBlocking
import localization.LocalizedStringsProvider
import navargs.requireBundleString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import report.Difficulty
import report.NextSessionDecision
import weltario.WeltaRioViewModel
import zaldelor.ZaldeLorSpec

/** An injury plan's workout finished in the player: the rehab assessment, its answers, the next workout and the saved report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class RehabAssessmentTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun theAnswersAfterAFinishedWorkoutChooseTheNextWorkoutAndSavingStoresThem() {
        // Supplies default media info for every data source the shadow media player is given.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        runBlocking { CreatePlanViewModel(InjuryDay.Today, "runners-knee").createPlan() }
        val navController = AppContainer.navigation.navigator.navController
        AppContainer.navigation.navigate(NavigationEvent.WeltaRio(RoutineId("rk-strength-1", 1)))
        screen.settle(quietMillis = 500, maxMillis = 20_000)
        // Ends the workout through the player's view model, taken from the current back-stack
        // entry, without playing it through.
        ViewModelProvider.create(navController.currentBackStackEntry!!)[WeltaRioViewModel::class].navigateAfterFlow()
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        assertEquals(RehabAssessmentRoute.uri, navController.currentBackStackEntry!!.destination.route)

        val strings = LocalizedStringsProvider.get()
        assertTrue(strings.assessment.warningProgressLossTitle in screen.texts())
        screen.tapOn(strings.assessment.warningProgressLossMainCta)
        assertTrue(screen.texts().toString(), strings.assessmentQuestionnaire.painQuestion in screen.texts())
        screen.tapOn(strings.generic.no)
        screen.tapOn(strings.assessmentQuestionnaire.difficultyVeryEasy)
        screen.tapOn(strings.generic.continueLabel)
        assertTrue(screen.texts().toString(), strings.planNextSession.goUpSubtitle in screen.texts())

        // Tapping level 2 navigates straight to the next workout, whose routine id argument joins
        // the level to the activity id.
        screen.tapOn("${strings.generic.level} 2")
        val next = navController.currentBackStackEntry!!
        assertEquals(ZaldeLorSpec.uri, next.destination.route)
        assertEquals("2_rk-strength-1", next.requireBundleString("workoutRoutineId"))
        // Goes back to the assessment so the same answers can then be saved.
        AppContainer.navigation.navigateUp()
        screen.settle(quietMillis = 500, maxMillis = 10_000)

        val destinations = mutableListOf<String>()
        // Replaces the app navigator with one that keeps the real controller but records
        // destination values, so the navigation after saving is captured instead of performed.
        AppContainer.navigation = SharedNavigator(object : Navigator {
            override val navController: NavHostController get() = navController
            override fun navigate(route: NavRoute) {}
            override fun navigateToDestination(destination: Destination, navOptions: NavOptionsBuilder.() -> Unit) { destinations += destination.value }
            override fun navigateUp() {}
        })
        screen.tapOn(strings.generic.save)
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        // single() also asserts that exactly one report was saved for the activity.
        val report = runBlocking { getAllReportsForActivity(activityReportKey("rk-strength-1")) }.single() as ActivityReport.PhysicalActivityReport.V1
        assertEquals(listOf(false, Difficulty.VERY_EASY, NextSessionDecision.GO_UP), listOf(report.wasPainful, report.reportedDifficulty, report.nextSessionDecision))
        // The GO_UP decision taken after level 1 is expected to store level 2.
        assertEquals(2, runBlocking { getActivityLevel("rk-strength-1", AppSupport.graph.preferences) }!!.value)
        assertEquals(listOf("home"), destinations)
    }
}
