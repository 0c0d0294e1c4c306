/*
 * Robolectric tests for the strength level details screen, opened for the "prev-core" activity in
 * MainActivity. `openedOn` creates the injury-prevention plan, optionally stores a level,
 * navigates with a TalveNor event and waits for the screen to settle. The tests read the visible
 * texts, tap levels and buttons, and check the current route after each move. The first test
 * advances from level 1 and checks that both the stored activity level and the prevention level
 * become 2. The second starts on level 3 and checks which options each level offers.
 */
package talvenor

import app.activitylevel.getActivityLevel
import app.activitylevel.setActivityLevel
import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.schedule2.InjuryDay
import app.session.AppSupport
import app.workoutsummary.getPreventionLevelForActivity
import content.Screen
import content.StandInBackendRule
import createplan.CreatePlanViewModel
import exakt.mobile.android.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Strength level details: the activity's levels around the current one, and moving on from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StrengthLevelDetailsTest {
    /**
     * Provides the backend content the plan and the screen load.
     */
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun theCurrentLevelShowsItsExercisesAndGoalsAndAdvancingStoresTheNextLevel() {
        // No level is stored, so the screen shows the plan's starting level, which is level 1
        // here.
        val screen = openedOn(level = null)
        // The screen is the details route itself, read from the real nav controller behind
        // AppContainer.navigation.
        assertEquals("strength_level_details/{activityId}", AppContainer.navigation.navigator.navController.currentDestination?.route)
        // The header, the levels with the current one selected, its switch, example exercises, the week and goals.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Core strength", "Levels", "1", "2", "3", "Advance to the next level", "Level 1", "Exercises in this level", "Dead bug", "Your week's progress", "Goals")))

        // A level above the current one offers advancing to it, on the advance-to-level screen.
        screen.tapOn("3")
        // Level 3 is above the current level 1, so the screen offers advancing to it.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Advance to this level", "Level 3")))
        screen.tapOn("Advance to this level")
        // Waits until the UI has been quiet for one second, for at most twenty.
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        assertEquals("advance_to_level/{activityId}/{targetLevel}", AppContainer.navigation.navigator.navController.currentDestination?.route)
        // Returns from the advance screen to the details screen before the next step.
        AppContainer.navigation.navigate(NavigationEvent.Dismiss)
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)

        // The current level's switch updates the plan at once, then the screen closes.
        screen.tapOn("1")
        screen.tapOn("Advance to the next level")
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        // Advancing closes the details screen, so the current route differs from it.
        assertNotEquals("strength_level_details/{activityId}", AppContainer.navigation.navigator.navController.currentDestination?.route)
        runBlocking {
            // Both the stored preference and the level read for the prevention workout report 2,
            // one above the starting level.
            assertEquals(2, getActivityLevel("prev-core", AppSupport.graph.preferences)?.value)
            assertEquals(2, getPreventionLevelForActivity("prev-core").currentLevel)
        }
    }

    @Test
    fun onTheLastLevelNoSwitchIsOfferedAndADoneLevelOffersGoingBack() {
        val screen = openedOn(level = 3)
        // Level 3 is current here, so it shows the week's progress but no switch to a next level.
        assertTrue(screen.texts().toString(), "Level 3" in screen.texts() && "Your week's progress" in screen.texts())
        assertFalse(screen.texts().toString(), "Advance to the next level" in screen.texts())

        screen.tapOn("2")
        // A level below the current one offers going back to it instead of advancing.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Go back to this level", "Level 2")))
        // Only the current level shows the week's progress.
        assertFalse(screen.texts().toString(), "Your week's progress" in screen.texts())
    }

    /**
     * The plan is created and the level stored only after the activity has settled, and both
     * happen before navigating, so the screen opens on that data.
     */
    private fun openedOn(level: Int?): Screen {
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        runBlocking {
            CreatePlanViewModel(InjuryDay.Irrelevant, "injury-prevention").createPlan()
            if (level != null) setActivityLevel("prev-core", level)
        }
        // Opens the level details screen for "prev-core".
        AppContainer.navigation.navigate(NavigationEvent.TalveNor("prev-core"))
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        return screen
    }
}
