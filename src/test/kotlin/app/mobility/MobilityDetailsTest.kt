package app.mobility

import androidx.lifecycle.ViewModelProvider
import app.container.AppContainer
import app.date.DateFormatter
import app.mobility.details.DetailsContainer
import app.mobility.details.ValdaRenRouteSpec
import app.mobility.details.ValdaRenViewModel
import app.schedule.ScheduleConfig
import app.schedule2.InjuryDay
import app.schedule2.ScheduleState
import app.session.AppSupport
import app.valdaren.GetValdaRenContentContext
import app.valdaren.WeeklyProgress
import app.valdaren.getValdaRenContent
import content.Screen
import content.StandInBackendRule
import createplan.CreatePlanViewModel
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.shared.domain.routines.RoutineId
import exercisedetails.workout.WorkoutExerciseDetailsRoute
import kotlinx.coroutines.runBlocking
import localization.LocalizedStringsProvider
import app.workout.content.ExampleExercisesContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import routine.RoutineNavigator

/**
 * The mobility routine of a started prevention plan during a trial, opened as the plan tab opens
 * it. The screen does not scroll, so the window is tall enough for its example exercises.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp-xhdpi")
class MobilityDetailsTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun theRoutineShowsItsWeekGoalsAndExamplesOpensAnExerciseTheTrainingLoadAndTheSchedulePreferences() {
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        runBlocking {
            AppSupport.graph.remoteConfig.fetch()
            // Today comes from the graph's date provider and is stored in DateFormatter's format,
            // which starts the trial on the same day the plan is created.
            AppSupport.graph.preferences.storeString("start_trial_date", DateFormatter.format(AppSupport.graph.dateProvider.today()))
            // InjuryDay.Irrelevant is passed because a prevention plan is created here.
            CreatePlanViewModel(InjuryDay.Irrelevant, "injury-prevention").createPlan()
        }
        val strings = LocalizedStringsProvider.get()
        val navController = AppContainer.navigation.navigator.navController
        val routineId = RoutineId("prev-mobility", 1)

        RoutineNavigator.openRoutine(routineId)
        screen.settle(quietMillis = 1000, maxMillis = 20_000)
        assertEquals(ValdaRenRouteSpec.uri, navController.currentDestination?.route)
        // The week's progress (how many mobility workouts this week holds depends on the day the
        // plan starts), the routine's goals and its exercises (the level's pools hold 4).
        val texts = screen.texts()
        // The first seven texts without the third, whose count of workouts varies, are matched in
        // order; the third is checked by pattern below.
        assertEquals(
            listOf("Mobility", "Your week's progress", "About training load", "Goals", "Move freely through your full range of motion", "Exercises in this level"),
            texts.take(7).minus(texts[2]),
        )
        assertTrue(texts[2], Regex("You completed 0 out of [1-9] Mobility workouts this week.").matches(texts[2]))
        // The text at index 7 is not checked; everything from index 8 must be exactly the four
        // example exercises, in any order.
        assertEquals(setOf("Cat-cow", "Hip flexor stretch", "Hamstring stretch", "Calf stretch"), texts.drop(8).toSet())

        // An example exercise opens its details.
        screen.tapOn("Hip flexor stretch")
        assertEquals(WorkoutExerciseDetailsRoute.uri, navController.currentDestination?.route)
        // Pops the back stack directly rather than through a back press, then waits for the
        // routine screen to settle again.
        navController.popBackStack()
        screen.settle(quietMillis = 1000, maxMillis = 20_000)

        // The training-load link opens its sheet.
        screen.tapOn("About training load")
        val about = strings.preventionMobilityAboutTrainingLoad
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf(about.title, about.description, about.info1, about.info3, about.suggestion)))

        // A week without time for the routine offers the schedule preferences instead.
        val viewModel = ViewModelProvider.create(navController.currentBackStackEntry!!)[ValdaRenViewModel::class]
        val examples = ExampleExercisesContent("Examples", "", emptyList())
        // A NotScheduled schedule yields NoTimeInSchedule, and the example-exercises lambda's
        // value passes through unchanged.
        val content = runBlocking { getValdaRenContent(GetValdaRenContentContext(exampleExercisesContent = { examples }, activitySchedule = { ScheduleState.NotScheduled }), routineId.toKey()) }
        assertTrue(content.weeklyProgress is WeeklyProgress.NoTimeInSchedule)
        assertEquals(examples, content.exampleExercises)
        // Replacing the state redraws the screen with this content, which offers the
        // schedule-preferences button instead of the progress.
        viewModel.state.value = DetailsContainer(content)
        screen.settle(quietMillis = 1000, maxMillis = 20_000)
        screen.tapOn(strings.preventionWeeklyProgress.changePrefsCtaLabel)
        screen.settle(quietMillis = 1000, maxMillis = 20_000)
        assertEquals(ScheduleConfig.uri, navController.currentDestination?.route)
    }
}
