package app.compose.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.notification2.AnimationSpec
import app.notification2.Easing
import app.runningsession.state.PlayState
import app.runningsession.state.PromptAction
import app.runningsession.state.PromptState
import app.runningsession.state.RunningSessionControlBarCallbacks
import app.theme2.LocalPalette
import ui.controlbutton.ClickControlButton
import ui.controlbutton.LongClickSpec
import ui.controlbutton.SimpleClickSpec

/**
 * The running session's control bar, as [state] holds it: while paused, the stop button (held
 * for [stopHoldMillis]) beside Play; while playing, Pause between the hold controls the split
 * allows (back: restart or the previous split; forward: the next split).
 */
@Composable
fun Render(state: StateBackedList, callbacks: RunningSessionControlBarCallbacks, stopHoldMillis: Int) {
    @Suppress("UNCHECKED_CAST")
    val playState = (state.state as MutableState<PlayState>).value
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (playState) {
            PlayState.Paused -> {
                ClickControlButton.LongClickView.LongClickContent(
                    resId = R.drawable.stop,
                    spec = holdSpec(stopHoldMillis),
                    onStateChange = callbacks.onStopPressedStateChanged,
                    onLongClick = callbacks.onStopFinished,
                )
                ClickControlButton.SimpleClickView.SimpleClickContent(R.drawable.play, tapSpec(), callbacks.onPlay)
            }

            is PlayState.Playing -> {
                playState.skipBackwardControl?.let { HoldControl(it, callbacks) }
                ClickControlButton.SimpleClickView.SimpleClickContent(R.drawable.pause, tapSpec(), callbacks.onPause)
                playState.skipForwardControl?.let { HoldControl(it, callbacks) }
            }
        }
    }
}

/** A hold control: its icon, held as long as its prompt asks. */
@Composable
private fun HoldControl(control: PromptAction, callbacks: RunningSessionControlBarCallbacks) {
    val (icon, prompt) = when (control) {
        PromptAction.ControlAction.RestartAction -> R.drawable.ic_restart_external to PromptState.HoldableState.ResetState(0)
        PromptAction.ControlAction.SkipAction -> R.drawable.icon_skip to PromptState.HoldableState.SkipBackwardState(0)
        PromptAction.AutoAction.AutoSkipAction -> R.drawable.icon_skip_forward to PromptState.HoldableState.SkipForwardState(0)
    }
    ClickControlButton.LongClickView.LongClickContent(
        resId = icon,
        spec = holdSpec(prompt.holdLengthMillis),
        onStateChange = { callbacks.onSkipControlPressedStateChanged(control, it) },
        onLongClick = { callbacks.onSkipControlFinished(control) },
    )
}

@Composable
private fun tapSpec() = LocalPalette.current.let {
    SimpleClickSpec(it.accent.primary, it.background.primary, it.border.primary, it.text.secondary)
}

@Composable
private fun holdSpec(holdMillis: Int) = LocalPalette.current.let {
    LongClickSpec(
        size = 56.dp,
        iconSize = 24.dp,
        idleBackgroundColor = it.background.secondary,
        idleContentColor = it.text.primary,
        pressedBackgroundColor = it.accent.secondary,
        pressedContentColor = it.text.primary,
        progressColor = it.accent.primary,
        progressStrokeWidth = 4.dp,
        animation = AnimationSpec.Tween(holdMillis, easing = Easing.LinearEasing),
    )
}
