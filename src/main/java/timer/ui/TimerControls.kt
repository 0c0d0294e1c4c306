/*
 * Lays out a centered row of three timer buttons: restart, the main action and skip. Each button
 * sends an ExerciseEvent to the onClick callback. The restart colors depend on whether
 * ControlState reports playing. The main button's icon and colors follow state.mainControl, and a
 * click sends that same event back. The file-level padding and size values set the gap between
 * buttons and are also passed to the main button's visual specs.
 */
package timer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette
import timer.controls.ExerciseEvent

@Composable
fun ControlButtons(modifier: Modifier = Modifier, state: ControlState, onClick: (ExerciseEvent) -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val playing = state.isPlaying()
        val styles = LocalPalette.current
        // restart is shown dimmed unless the timer is playing
        val foregroundColor = if (playing) styles.accent.main else styles.neutral.main.copy(alpha = 0.4f)
        val backgroundColor = if (playing) styles.accent.contrast else styles.surface.light.copy(alpha = 0.4f)

        ControlButton(
            ControlButtonVisualSpecs(R.drawable.ic_restart_external, foregroundColor, backgroundColor),
            onClick = { onClick(ExerciseEvent.Reset) }
        )

        Spacer(Modifier.width(padding))
        // Play and any other action show the play button; pause and done show their own.
        val visuals = when (state.mainControl) {
            ExerciseEvent.Play -> main_action()
            ExerciseEvent.Pause -> ControlButtonVisualSpecs(
                R.drawable.ic_pause_external, styles.accent.dark, styles.accent.light,
                padding, size
            )
            ExerciseEvent.Done -> ControlButtonVisualSpecs(
                R.drawable.icon_completed_check, styles.accent.contrast, styles.accent.main,
                padding, size
            )
            else -> main_action()
        }
        // The event is copied into a local before the lambda is built, so a click sends the
        // mainControl value from this composition.
        val mainAction = state.mainControl
        ControlButton(visuals,
            onClick = { onClick(mainAction) }
        )
        Spacer(Modifier.width(padding))
        ControlButton(ControlButtonVisualSpecs(R.drawable.skip_1, styles.accent.dark, styles.accent.contrast),
            onClick = { onClick(ExerciseEvent.Skip) }
        )
    }
}

@Composable
fun main_action(): ControlButtonVisualSpecs {
    val styles = LocalPalette.current
    return ControlButtonVisualSpecs(
        R.drawable.ic_play, styles.accent.contrast, styles.accent.main,
        padding, size
    )
}

/**
 * Serves both as the gap between buttons and as the padding argument for the main button's specs.
 */
val padding = 32.dp
val size = 64.dp
