package content

import activity.BaseActivity
import android.os.Bundle
import android.os.Looper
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    private fun BaseActivity.frame(): String {
        shadowOf(Looper.getMainLooper()).idle()
        scene!!.render(System.nanoTime())
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        return scene!!.semanticsOwners.flatMap { texts(it.unmergedRootSemanticsNode) }.joinToString()
    }

    private fun BaseActivity.tap(x: Float, y: Float) {
        scene!!.sendPointerEvent(PointerEventType.Press, Offset(x, y), type = PointerType.Touch)
        scene!!.sendPointerEvent(PointerEventType.Release, Offset(x, y), type = PointerType.Touch)
    }

    @Test
    fun showsTheContentAndTakesTapsAndBackPresses() {
        val activity = Robolectric.buildActivity(CounterActivity::class.java).setup().get()
        activity.frame()
        assertEquals("taps 0 loaded true", activity.frame())

        activity.tap(10f, 10f)
        assertEquals("taps 1 loaded true", activity.frame())

        // The content's back handler takes the press; with none enabled the activity closes.
        activity.onBackPressed()
        assertEquals("taps 0 loaded true", activity.frame())
        assertEquals(1, activity.backHandled)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
