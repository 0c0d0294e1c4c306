package timer.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nextlevel.summary.NextLevelSummary
import app.nextlevel.summary.NextLevelSummaryStyle
import app.ui.label.Label
import app.ui.label.LabelStyle

/**
 * Shows a progress summary above a full-width label, wrapped in a TimerContainer driven by
 * state.timerState. progress feeds only the summary. The label shows whatever state.label holds.
 */
@Composable
fun TimerBar(
    text: String,
    progress: Int,
    state: TimerControlState,
    progressBarVisualSpecs: NextLevelSummaryStyle,
    onTick: (Int) -> Unit,
) {
    TimerContainer(
        timerState = state.timerState,
        onTick = { onTick(it) },
        content = {
            Column {
                NextLevelSummary(
                    text = text,
                    measurementValue = progress,
                    state = state.spec,
                    visualSpecs = progressBarVisualSpecs,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Label(
                    modifier = Modifier.fillMaxWidth(1f),
                    state = state.label,
                    style = LabelStyle.themedStyle(),
                )
            }
        },
    )
}
