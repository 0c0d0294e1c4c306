/*
 * Boots the real MainActivity under Robolectric and sends navigation events through the app's
 * shared navigator, checking the root NavController's current route after each one. Each step
 * settles the screen first, because a route and its texts only show an event once composition and
 * navigation have run. The same NavController is read throughout, so later assertions see the back
 * stack that the earlier events built.
 */
package app.startup2

import app.container.AppContainer
import app.injury.MatchingPlansRoute
import app.navigation2.NavigationEvent
import app.onboarding.selectPlan.SelectPlanDestination
import app.splash.SplashScreenDefinition
import content.Screen
import content.StandInBackendRule
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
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

/** The root NavHost as the app hosts it: it starts at the splash and goes where navigation events lead. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppNavHostTest {
    /**
     * Held as a JUnit rule, so it is applied around every test in this class, before the activity
     * below is built.
     */
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun navigationEventsLeadFromTheSplashToTheirScreens() {
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        val navController = AppContainer.navigation.navigator.navController
        // No event has been sent yet, so the start destination, the splash, must be current.
        assertEquals(SplashScreenDefinition.uri, navController.currentDestination?.route)

        AppContainer.navigation.navigate(NavigationEvent.SelectPlan)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        assertEquals(SelectPlanDestination.uri, navController.currentDestination?.route)
        assertTrue(LocalizedStringsProvider.get().onboarding.injuryListScreenTitle in screen.texts())

        // An event's arguments travel in the route to the screen's entry.
        AppContainer.navigation.navigate(NavigationEvent.MatchingPlans(BodyPart.Knee))
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        val entry = navController.currentBackStackEntry!!
        assertEquals(MatchingPlansRoute.uri, entry.destination.route)
        // The route carries the enum's name for bodyPart, not a localized label.
        assertEquals(BodyPart.Knee.name, entry.requireBundleString("bodyPart"))
    }
}
