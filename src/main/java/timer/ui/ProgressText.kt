/*
 * Renders a ProgressState's repetition text as a full-width, centered subtitle. The current count
 * is passed to highlightString along with the neutral palette color.
 */
package timer.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.compose2.highlightString

@Composable
fun ProgressLabel(modifier: Modifier = Modifier, state: ProgressState) {
    // The highlight term is the count with one space on each side, so current 3 gives " 3 ".
    val highlighted = highlightString(state.progressText, listOf(" ${state.current} "),
        LocalPalette.current.neutral.main)
    Text(
        text = highlighted,
        modifier = modifier.fillMaxWidth(),
        color = LocalPalette.current.neutral.main,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.subtitle
    )
}
