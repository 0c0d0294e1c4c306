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
import model.MainControl
import model.TimerAction

/**
 * Restart is only dimmed, never disabled, so its click is forwarded in every state. The main
 * button's look and action both follow state.mainControl.
 */
@Composable
fun ControlButtons(modifier: Modifier = Modifier, state: ControlState, onClick: (TimerAction) -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val playing = state.isPlaying
        val styles = LocalPalette.current
        // restart is shown dimmed unless the timer is playing
        val foregroundColor = if (playing) styles.accent.main else styles.neutral.main.copy(alpha = 0.4f)
        val backgroundColor = if (playing) styles.accent.contrast else styles.surface.light.copy(alpha = 0.4f)

        ControlButton(
            ControlButtonVisualSpecs(icon = R.drawable.ic_restart_external, foregroundColor, backgroundColor),
            onClick = { onClick(TimerAction.Restart) }
        )

        Spacer(Modifier.width(padding))
        // This when is used as a value, so it must cover every MainControl case.
        val visuals = when (state.mainControl) {
            MainControl.start -> main_action()
            MainControl.pause -> ControlButtonVisualSpecs(
                R.drawable.ic_pause_external, styles.accent.dark, styles.accent.light,
                padding, size
            )
            MainControl.resume -> ControlButtonVisualSpecs(
                R.drawable.ic_play_external, styles.accent.contrast, styles.accent.main,
                padding, size
            )
        }
        // The action is read during composition, so a click sends the action of the state that was
        // last drawn.
        val mainAction = state.mainControl.action
        ControlButton(visuals,
            onClick = { onClick(mainAction) }
        )
        Spacer(Modifier.width(padding))
        ControlButton(ControlButtonVisualSpecs(R.drawable.skip_1, styles.accent.dark, styles.accent.contrast),
            onClick = { onClick(TimerAction.Skip) }
        )
    }
}

/**
 * This reads LocalPalette, so it can only be called from a composable. Start differs from resume
 * only by its drawable.
 */
@Composable
fun main_action(): ControlButtonVisualSpecs {
    val styles = LocalPalette.current
    return ControlButtonVisualSpecs(
        R.drawable.ic_play, styles.accent.contrast, styles.accent.main,
        padding, size
    )
}

/**
 * Shared by the spacers and the main button's spec. Only the main button passes padding and size.
 */
val padding = 32.dp
val size = 64.dp
