/*
 * Checks the track and thumb colours that controls get for each combination of enabled, checked
 * and pressed. The colours are read inside a throwaway Compose scene, since the colour functions
 * are called from composition.
 */
package app.ui

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.graphics.Color
import app.theme2.Palette
import org.junit.Assert.assertEquals
import org.junit.Test

class ComponentColorsTest {
    private val accent = Palette.defaultScheme.radii

    /** The track and thumb colours of a control in the given states. */
    private fun colors(type: ComponentType, enabled: Boolean, checked: Boolean, pressed: Boolean): Pair<Color, Color> {
        var result: Pair<Color, Color>? = null
        // The content runs while the scene is created, so result is set before close; the !! fails
        // the test otherwise.
        ImageComposeScene(10, 10) {
            result = trackColor(type, enabled, checked, pressed) to thumbColor(type, enabled, checked, pressed)
        }.close()
        return result!!
    }

    @Test
    fun buttonsFollowCheckedAndDisabledWinsOverIt() {
        assertEquals(accent.b to Palette.defaultScheme.opacities.d, colors(ComponentType.Button, true, true, false))
        assertEquals(accent.e to accent.a, colors(ComponentType.Button, true, false, true))
        // Disabled keeps the e/a pair whatever checked is, and lowers both to 0.3 alpha.
        assertEquals(accent.e.copy(alpha = 0.3f) to accent.a.copy(alpha = 0.3f), colors(ComponentType.Button, false, true, false))
    }

    @Test
    fun switchesFollowPressNotChecked() {
        assertEquals(accent.b, colors(ComponentType.Switch, true, false, true).first)
        assertEquals(accent.d, colors(ComponentType.Switch, true, true, false).first)
        assertEquals(accent.e to accent.d, colors(ComponentType.Switch, false, true, true))
        // The icon switch keeps one thumb colour in every state.
        assertEquals(accent.e, colors(ComponentType.SwitchIcon, false, true, true).second)
    }
}
