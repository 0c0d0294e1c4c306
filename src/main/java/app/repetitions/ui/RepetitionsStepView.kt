/*
 * Renders one repetitions step according to its runtime type. A repetition step shows an icon, a
 * localized repetitions label and the step's timer name. A rest step shows a timer bar driven by
 * the step's timer, and its completion callback goes to the bar's tick handler together with the
 * step.
 */
package app.repetitions.ui

import localization.LocalizedStringsProvider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import repetitions.ExerciseRepetitionsTracker
import timer.ui.TimerBar
import app.theme2.AppTheme
import app.ui.icon.AppIcon
import app.theme.rememberColors
import repetitions.SliderValueChangeHandler

@Composable
fun RepetitionsStepView(
    modifier: Modifier = Modifier,
    state: ExerciseRepetitionsTracker,
    onCompleteRestStep: () -> Unit,
) {
    Box(modifier = modifier) {
        // Any other tracker type throws IllegalArgumentException naming its class, or unknown when
        // the class has no simple name.
        when (state) {
            is NoOpTimerController -> TextStepView(state)
            is NativeTimerController -> ButtonStepView(
                state,
                onCompleteRestStep
            )

            else -> throw IllegalArgumentException("Unknown RepetitionsExerciseStepState: ${state::class.simpleName ?: "unknown"}")
        }
    }
}

@Composable
fun TextStepView(
    state: NoOpTimerController
) {
    // Icon and label share a vertically centered row, with the timer name in the title style below
    // an 8 dp gap.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppIcon(
                iconRes = 2131165516,
                tint = AppTheme.colors.icon.tint,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = LocalizedStringsProvider.get().exercise.repetitions,
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.label,
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = state.timerName,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.title,
        )
    }
}

@Composable
fun ButtonStepView(
    state: NativeTimerController,
    onComplete: () -> Unit,
) {
    // Colors come from rememberColors, and each tick goes to a SliderValueChangeHandler built from
    // this step and onComplete.
    TimerBar(
        text = LocalizedStringsProvider.get().timer.rest,
        iconRes = R.drawable.remake_ic_rest,
        state = state.timer,
        progressBarVisualSpecs = rememberColors(),
        onTick = SliderValueChangeHandler(state, onComplete),
    )
}
