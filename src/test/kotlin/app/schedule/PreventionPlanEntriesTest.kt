package app.schedule

import app.container.AppContainer
import app.mobility.details.ValdaRenRouteSpec
import content.Screen
import content.StandInBackendRule
import exakt.mobile.android.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From home of a new prevention plan: the My week tab opens the schedule preferences, the plan tab's
 * mobility block its routine, and a strength level card its levels, whose advance the card then shows.
 * The plan tab does not scroll, so the window is tall enough for its mobility block.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp-xhdpi")
class PreventionPlanEntriesTest {
    @get:Rule
    val backend = StandInBackendRule()

    private val route get() = AppContainer.navigation.navigator.navController.currentDestination?.route

    @Test
    fun theTabsOpenTheSchedulePreferencesTheMobilityRoutineAndTheStrengthLevels() {
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).apply { settle() }
        listOf("Get started", "No", "Start plan", "Continue", "Start my plan", "See today's activities").forEach { screen.tapOn(it); screen.settle() }

        // The My week tab's settings icon.
        screen.tapOn("My week")
        screen.tapOn("Settings")
        assertEquals(ScheduleConfig.uri, route)
        screen.tapOn("Cancel")
        assertEquals("home", route)

        // The plan tab's mobility block: its explore button, after the two strength levels' links.
        screen.tapOn("My plan")
        screen.tapOn("Explore#3")
        assertEquals(ValdaRenRouteSpec.uri, route)
        AppContainer.navigation.navigator.navController.popBackStack()
        screen.settle(quietMillis = 1000)

        // The leg strength card's level opens its levels; advancing stores the next level, which the card then shows.
        assertEquals(listOf("Level 1", "Level 1"), screen.texts().filter { it.startsWith("Level ") })
        screen.tapOn("Level 1")
        assertEquals("strength_level_details/{activityId}", route)
        screen.tapOn("Advance to the next level")
        screen.settle()
        assertEquals("home", route)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Level 2", "Level 1")))
    }
}
