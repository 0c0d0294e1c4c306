/*
 * Hosts the licenses destination in a minimal activity and checks the texts it draws.
 * LicensesActivity builds a NavHost whose only destination is LicensesDestination.uri and hands
 * that route to routeLambda, so the screen is drawn through the same route code the app's
 * navigation uses. The test graph with English strings has to be installed before the activity is
 * built.
 */
package licenses

import activity.BaseActivity
import android.app.Application
import android.os.Bundle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.systembars.SystemBarsProvider
import content.Screen
import content.setContent
import navigation.routeLambda
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicensesScreenTest {
    class LicensesActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                SystemBarsProvider {
                    NavHost(rememberNavController(), startDestination = LicensesDestination.uri) {
                        // routeLambda receives the NavGraphBuilder and the back-stack entry and
                        // draws the screen for that route.
                        composable(LicensesDestination.uri) { routeLambda(this, it) }
                    }
                }
            }
        }
    }

    @Test
    fun theLicensesRouteShowsItsSheet() {
        installTestGraph(MemoryPreferences()).localizedStrings = localizedStringsFor("en")
        val screen = Screen(Robolectric.buildActivity(LicensesActivity::class.java).setup().get())
        // Lets the composition settle before its texts are read.
        screen.settle(quietMillis = 300)
        // The texts in drawing order: the sheet's title, then its body.
        assertEquals(listOf("Licenses", "Coming soon"), screen.texts())
    }
}
