/*
 * Renders the reminders route on its own under Robolectric and checks its visible texts. A bare
 * activity hosts a NavHost whose only destination is the reminders route, inside the system bars
 * provider. The test graph with English strings is installed before the activity is built, and the
 * screen is given time to settle before its texts are read.
 */
package reminders

import activity.BaseActivity
import android.app.Application
import android.os.Bundle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.startup2.MainActivityViewModel
import app.systembars.SystemBarsProvider
import content.Screen
import content.setContent
import exakt.mobile.shared.PreferencesInitializer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemindersScreenTest {
    /**
     * Activity built only for this test; it composes the reminders destination and nothing else.
     */
    class RemindersActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fresh parent view model, made for this activity alone.
            val parent = MainActivityViewModel()
            // The system bars as the app root gives them to its screens.
            setContent {
                SystemBarsProvider {
                    // The reminders route is the start destination, so it is composed at once
                    // without any navigation call.
                    NavHost(rememberNavController(), startDestination = RemindersNavSpec.uri) {
                        // RemindersNavContent returns a composable that is invoked with the
                        // destination's scope and back-stack entry.
                        composable(RemindersNavSpec.uri) { RemindersNavContent(parent)(this, it) }
                    }
                }
            }
        }
    }

    @Test
    fun theRemindersRouteShowsTheSwitchAndTheReminderTime() {
        // Preferences come from the real initializer on the test application; the returned graph
        // is then given English strings.
        val graph = installTestGraph(PreferencesInitializer().create(RuntimeEnvironment.getApplication()))
        graph.localizedStrings = localizedStringsFor("en")
        val screen = Screen(Robolectric.buildActivity(RemindersActivity::class.java).setup().get())
        // Waits until the composition has been quiet for 500 ms, so the loaded reminder state is
        // on screen before texts are read.
        screen.settle(quietMillis = 500)
        val texts = screen.texts()
        // The expected texts come from the same English strings as the graph, so the check does
        // not depend on literal wording.
        val strings = localizedStringsFor("en")
        // With nothing stored the time reads 10:00 AM; on failure the message is the full list of
        // texts found.
        assertTrue(texts.toString(), texts.containsAll(listOf(strings.settings.remindersTitle, strings.reminders.workoutReminderTitle, "10:00 AM")))
    }
}
