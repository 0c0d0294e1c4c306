package content

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.BackHandler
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SetContentTest {

    class CounterActivity : BaseActivity() {
        var backHandled = 0
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                var taps by remember { mutableStateOf(0) }
                var loaded by remember { mutableStateOf("loading") }
                // Work on the main dispatcher, as view models and lifecycleScope do.
                LaunchedEffect(Unit) { loaded = withContext(Dispatchers.Main) { "loaded" } }
                BackHandler(enabled = taps > 0) { backHandled++; taps = 0 }
                Text("taps $taps $loaded ${LocalContext.current === this}", Modifier.fillMaxSize().clickable { taps++ })
            }
        }
    }

    @Test
    fun showsTheContentAndTakesTapsAndBackPresses() {
        val activity = Robolectric.buildActivity(CounterActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.frame()
        assertEquals(listOf("taps 0 loaded true"), screen.texts())

        screen.tap(10f, 10f)
        screen.frame()
        assertEquals(listOf("taps 1 loaded true"), screen.texts())

        // The content's back handler takes the press; with none enabled the activity closes.
        activity.onBackPressed()
        screen.frame()
        assertEquals(listOf("taps 0 loaded true"), screen.texts())
        assertEquals(1, activity.backHandled)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
