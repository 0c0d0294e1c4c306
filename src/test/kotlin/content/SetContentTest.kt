/*
 * Checks that BaseActivity's setContent, driven by Screen, runs a Compose NavHost under
 * Robolectric. A LaunchedEffect that switches to Dispatchers.Main completes, LocalContext is the
 * activity itself, a tap reaches a clickable, and viewModel() works inside a destination. Back
 * presses go first to the navigation's back stack and only then close the activity.
 */
package content

import activity.BaseActivity
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application keeps the app's own application class and its startup out of this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SetContentTest {

    /**
     * viewModel() needs a ViewModelStoreOwner. Inside a NavHost destination, that owner is the
     * back stack entry.
     */
    class DetailsModel : ViewModel() {
        val title = "details"
    }

    /**
     * Home shows its load state and whether LocalContext is this activity. A tap anywhere on it
     * opens details.
     */
    class TwoScreenActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "home") {
                    composable("home") {
                        // The value starts as "loading", so "loaded" on screen proves the effect
                        // resumed after its main-dispatcher switch.
                        var loaded by remember { mutableStateOf("loading") }
                        // Work on the main dispatcher, as view models and lifecycleScope do.
                        LaunchedEffect(Unit) { loaded = withContext(Dispatchers.Main) { "loaded" } }
                        // Identity check: this is true only when the composition's context is the
                        // activity object itself, not a wrapper around it.
                        val inActivity = LocalContext.current === this@TwoScreenActivity
                        // fillMaxSize lets a tap at any point, such as (10, 10), land on the
                        // clickable.
                        Text("home $loaded $inActivity", Modifier.fillMaxSize().clickable { navController.navigate("details") })
                    }
                    composable("details") { Text(viewModel<DetailsModel>().title) }
                }
            }
        }
    }

    @Test
    fun showsTheContentAndTakesTapsAndBackPresses() {
        val activity = Robolectric.buildActivity(TwoScreenActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle(quietMillis = 300)
        // The whole screen must be that single string: the effect ran and the context matched.
        assertEquals(listOf("home loaded true"), screen.texts())

        // The point (10, 10) lies inside the full-size home text.
        screen.tap(10f, 10f)
        screen.settle(quietMillis = 300)
        assertEquals(listOf("details"), screen.texts())

        // The navigation's back handler takes the press; with none left the activity closes.
        activity.onBackPressed()
        screen.settle(quietMillis = 300)
        assertEquals(listOf("home loaded true"), screen.texts())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
