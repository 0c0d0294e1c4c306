package app.bodymap

import app.container.AppContainer
import app.onboarding.selectPlan.SelectPlanDestination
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

/** The injured user's way from the start through the body map to the plans the stand-in server serves. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class BodyMapTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun anInjuredUserGoesFromGetStartedThroughTheBodyMapToThePlanList() {
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle()
        screen.tapOn("Get started")
        screen.tapOn("Yes")
        val navController = AppContainer.navigation.navigator.navController
        assertEquals(BodyMapScreenNavSpec.uri, navController.currentDestination?.route)
        // The map offers the areas the loaded injury plans treat, and a way out to all plans.
        assertEquals(listOf("Let\u2019s find your plan!", "Where is your injury? Select what best suits your case.", "Knee", "Pain in a different area?"), screen.texts())

        screen.tapOn("Pain in a different area?")
        assertEquals(SelectPlanDestination.uri, navController.currentDestination?.route)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Injury prevention", "Runner's knee")))
    }
}
