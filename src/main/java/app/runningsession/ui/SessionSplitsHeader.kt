package app.runningsession.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.chart.SpecStyle
import app.chart.showWeightedRow
import app.runningsession.state.PromptState
import app.style.styleFor
import app.theme2.LocalPalette

/**
 * The tracking screen's header: a bar for each part of the session (warm-up, run-and-walk,
 * cool-down) filled as far as it has been run, in the colour of the split being run; the lap and
 * what comes next; and, while the session is paused or a control is held, the prompt's label.
 */
@Composable
fun SessionSplits(state: ControlState) {
    val palette = LocalPalette.current
    Column(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val color = state.mode.value.styleFor().tint
        showWeightedRow(state.animator, SpecStyle(palette.background.secondary.toArgb().toLong(), color.toArgb().toLong(), 0f, 0f))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(state.title.value.orEmpty(), color = palette.text.secondary, style = palette.text2Bold)
            Text(state.subtitle.value.orEmpty(), color = palette.text.secondary, style = palette.text2)
        }
        val prompt = state.content.value
        if (prompt !is PromptState.ShowingProgress) {
            Text(prompt.label, color = palette.text.primary, style = palette.h2)
        }
    }
}
