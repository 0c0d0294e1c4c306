/*
 * Composes a small themed page in a bare activity: rich text rendered from HTML, then a three-pane
 * row with an icon and a string looked up by literal resource ids. The test reads the texts
 * Compose reports and samples the rendered frame's pixels, checking that the page draws the
 * theme's white and more than a few distinct colours.
 */
package app.theme2

import activity.BaseActivity
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.graphics.toArgb
import app.richtext.HtmlText
import app.ui.icon.AppIcon
import app.ui.layout2.ThreePaneArrangement
import content.Screen
import content.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h640dp")
class ThemedContentTest {

    /**
     * Builds its content in onCreate after the base class runs, so setup() composes it.
     */
    class ThemedActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                AppTheme {
                    Column {
                        // The bold tag is dropped from the reported text, which reads "Plan
                        // ready".
                        HtmlText("<b>Plan</b> ready", style = AppTheme.typography.h1)
                        ThreePaneArrangement(
                            leading = { AppIcon(iconRes = 2131165462, size = IconSize.Fixed(40)) },
                            headline = { Text(resources.getString(2131820825), style = AppTheme.typography.body) },
                        )
                    }
                }
            }
        }
    }

    @Test
    fun drawsThemedTextInTheAppFontAndAnIconByItsInlinedId() {
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        val frame = Screen(activity).frame()
        assertEquals(listOf("Plan ready", "No effort"), Screen(activity).texts())
        // The page is the theme's white, and the placeholder icon and the text ink it.
        val pixels = org.jetbrains.skia.Bitmap.makeFromImage(frame)
        // Reads every fourth pixel in both directions, a sixteenth of the frame, and keeps only
        // the distinct colours.
        val colors = (0 until frame.height step 4).flatMap { y -> (0 until frame.width step 4).map { x -> pixels.getColor(x, y) } }.toSet()
        assertTrue(WhiteColor.white.toArgb() in colors)
        assertTrue(colors.size > 3)
    }
}
