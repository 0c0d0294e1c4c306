/*
 * Robolectric test for the advance-to-level screen of the "prev-core" activity. It starts
 * MainActivity, creates the injury-prevention plan, navigates with a ValteTra event targeting
 * level 2 and checks the route and texts. Tapping "Advance anyway" must leave level 2 both in the
 * stored preference and in the level read for the prevention workout.
 */
package valtetra

import app.activitylevel.getActivityLevel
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Advance to level: the level's requirements, then advancing sets the activity's level. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AdvanceToLevelTest {
    /**
     * Provides the backend content the plan and the screen load.
     */
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun advancingAnywaySetsTheStoredLevelThatTheActivityThenHas() {
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        // The plan must exist before navigating, or the activity has no level to advance from.
        runBlocking { CreatePlanViewModel(InjuryDay.Irrelevant, "injury-prevention").createPlan() }
        // The second argument is the target level: level 2, one above the plan's starting level 1.
        AppContainer.navigation.navigate(NavigationEvent.ValteTra("prev-core", 2))
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        assertEquals("advance_to_level/{activityId}/{targetLevel}", AppContainer.navigation.navigator.navController.currentDestination?.route)
        val texts = screen.texts()
        // No report at level 1: neither requirement is met, so staying comes first.
        assertTrue(texts.toString(), texts.containsAll(listOf("Level 1 → Level 2", "Stay on current level", "Advance anyway")))
        // An unmet requirement's line starts with "○".
        assertTrue(texts.toString(), texts.any { it.startsWith("○ You can perform") })

        // Advancing despite the unmet requirements still sets the level.
        screen.tapOn("Advance anyway")
        screen.settle(quietMillis = 1_000, maxMillis = 20_000)
        runBlocking {
            // The stored activity level and the prevention workout's level agree at the target.
            assertEquals(2, getActivityLevel("prev-core", AppSupport.graph.preferences)?.value)
            assertEquals(2, getPreventionLevelForActivity("prev-core").currentLevel)
        }
    }
}
