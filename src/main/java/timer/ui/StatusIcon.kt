/*
 * Shows a LabelState's text in the palette's secondary opacity color.
 */
package timer.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifier.withScale
import app.theme2.LocalPalette
import androidx.compose.material.Text

@Composable
fun StatusIcon(modifier: Modifier = Modifier, state: LabelState) {
    // An empty label is scaled to 0 rather than left out of composition.
    val scale = if (state.hasText) 1.0f else 0.0f
    Text(state.text, modifier.withScale(scale), color = LocalPalette.current.opacities.secondary, style = LocalPalette.current.text3)
}
