/*
 * Renders a subtitle label in the palette's subtitle text style and primary text colour.
 */
package app.ui.label

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalPalette

/** Labels by their style. */
object Label {
    object Subtitle {
        @Composable
        fun Content(text: String) = Text(text, style = LocalPalette.current.subtitle, color = LocalPalette.current.text.primary)
    }
}
