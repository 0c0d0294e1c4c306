/*
 * Renders the rating screen in a minimal activity whose navigator only records destination values.
 * The test taps the fifth star and then the submit button, both located through the semantics
 * tree, and expects a single navigation to the settings' rate-app destination. The screen is
 * settled after each tap so the recomposed tree is in place before the next lookup.
 */
package app.rating

import activity.BaseActivity
import android.app.Application
import android.os.Bundle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.navigation.Destination
import app.navigation.NavRoute
import app.navigation.Navigator
import app.systembars.SystemBarsProvider
import content.Screen
import content.setContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingScreenTest {
    /**
     * Hosts the screen directly so navigations are seen without a nav graph; reading navController
     * would throw, so this path must not use it.
     */
    class RatingActivity : BaseActivity() {
        val destinations = ArrayList<String>()
        private val navigator = object : Navigator {
            override val navController: NavHostController get() = error("no controller in tests")
            override fun navigate(route: NavRoute) {}
            override fun navigateToDestination(destination: Destination, navOptions: NavOptionsBuilder.() -> Unit) { destinations += destination.value }
            override fun navigateUp() {}
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent { SystemBarsProvider { RatingScreen(navigator) } }
        }
    }

    /**
     * Searches depth-first through every semantics owner of the scene, using the unmerged tree so
     * child nodes stay separate. It returns the centre of the first match's bounds and throws if
     * nothing matches.
     */
    private fun center(activity: BaseActivity, predicate: (SemanticsNode) -> Boolean): Offset {
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf(predicate) ?: node.children.firstNotNullOfOrNull(::find)
        return activity.scene!!.semanticsOwners.firstNotNullOf { find(it.unmergedRootSemanticsNode) }.boundsInRoot.center
    }

    @Test
    fun fiveStarsAreSentAndLeadToTheRateAppDialogOfTheSettings() {
        installTestGraph(MemoryPreferences()).localizedStrings = localizedStringsFor("en")
        val activity = Robolectric.buildActivity(RatingActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle(quietMillis = 300)
        val strings = localizedStringsFor("en").rating

        // The star is found by its content description, the send button below by its text.
        val star = center(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("star 5") == true }
        screen.tap(star.x, star.y)
        screen.settle(quietMillis = 300)
        val send = center(activity) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == strings.submitButton } == true }
        screen.tap(send.x, send.y)
        screen.settle(quietMillis = 300)
        assertEquals(listOf("settings/RateApp"), activity.destinations)
    }
}
