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
import app.measure.MeasurementValue

/**
 * Shows the step's title and progress above a full-width label with the time left, wrapped in a
 * TimerContainer driven by the state's timer, which passes each second on to onTick.
 */
@Composable
fun TimerBar(
    text: String,
    iconRes: Int,
    state: TimerControlState,
    progressBarVisualSpecs: NextLevelSummaryStyle,
    onTick: (Int) -> Unit,
) {
    TimerContainer(
        timerState = state.timerState,
        onTick = {
            state.label.render(MeasurementValue.Time(it))
            onTick(it)
        },
        content = {
            Column {
                NextLevelSummary(
                    text = text,
                    iconRes = iconRes,
                    progress = state.progress,
                    style = progressBarVisualSpecs,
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
