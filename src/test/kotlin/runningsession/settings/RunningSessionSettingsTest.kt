/*
 * Launches the full main activity against the backend rule and opens the running-session settings
 * through the app's navigation. It checks that the saved values show, and that tapping the sound
 * switch changes the stored setting. The screen is settled after each step, because navigation,
 * loading and saving finish asynchronously.
 */
package runningsession.settings

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.session.AppSupport
import content.Screen
import content.StandInBackendRule
import exakt.mobile.android.ui.MainActivity
import localization.LocalizedStringsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The running-session settings, opened from the session as the app navigates to them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class RunningSessionSettingsTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun theSettingsShowTheSavedValuesAndTheSoundSwitchSavesItsNewValue() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        // Read before navigating, so the test holds whichever sound value was already saved.
        val soundBefore = AppSupport.getLorraDor().isSoundActive

        AppContainer.navigation.navigate(NavigationEvent.LorraDor2)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        // Checks that the navigation event lands on the settings route itself, not only that its
        // texts appear.
        assertEquals(RunningSessionMetadata.uri, AppContainer.navigation.navigator.navController.currentDestination?.route)
        val strings = LocalizedStringsProvider.get()
        assertTrue(listOf(strings.lorraDor.title, strings.generic.sound, strings.generic.vibration).all { it in screen.texts() })

        // The first switch on the screen is the sound one; it shows the saved value.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } ?: node.children.firstNotNullOfOrNull(::find)
        // Searches each semantics owner's unmerged tree depth-first and takes the first node that
        // has a toggleable state.
        val switch = activity.scene!!.semanticsOwners.firstNotNullOf { find(it.unmergedRootSemanticsNode) }
        // The switch's On state matches the sound value saved before navigating.
        assertEquals(soundBefore, switch.config[SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.On)
        // Taps the switch's centre in root coordinates, so the change goes through the real
        // pointer path instead of setting state directly.
        screen.tap(switch.boundsInRoot.center.x, switch.boundsInRoot.center.y)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        // After settling, the stored sound flag is the opposite of its earlier value.
        assertEquals(!soundBefore, AppSupport.getLorraDor().isSoundActive)
    }
}
