/*
 * Renders the running session's control bar from the play state held in a StateBackedList's
 * MutableState. Paused shows stop and resume; Playing shows pause between optional skip-back and
 * skip-forward hold controls. Each control goes through Captioned for its label and takes its look
 * from tapSpec or holdSpec, which read the current palette, while hold controls report press
 * changes and finished holds through the callbacks.
 */
package app.compose.bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.notification2.AnimationSpec
import app.notification2.Easing
import app.runningsession.state.PlayState
import app.runningsession.state.PromptAction
import app.runningsession.state.PromptState
import app.runningsession.state.RunningSessionControlBarCallbacks
import app.theme2.LocalPalette
import localization.LocalizedStringsProvider
import ui.controlbutton.ClickControlButton
import ui.controlbutton.LongClickSpec
import ui.controlbutton.SimpleClickSpec

/** What the control bar shows: play while the session waits, its controls while it runs. */
@Suppress("UNCHECKED_CAST")
val StateBackedList.playState: PlayState get() = (state as MutableState<PlayState>).value

/**
 * True only for the Playing state; Paused gives false.
 */
val StateBackedList.isPlaying: Boolean get() = playState is PlayState.Playing

/**
 * The running session's control bar, as [state] holds it: while paused, the stop button (held
 * for [stopHoldMillis]) beside Resume; while playing, Pause between the hold controls the split
 * allows (back: restart or the previous split; forward: the next split). Each control is
 * captioned with what it does.
 */
@Composable
fun Render(state: StateBackedList, callbacks: RunningSessionControlBarCallbacks, stopHoldMillis: Int) {
    val strings = LocalizedStringsProvider.get()
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // The when covers both play states and binds playState, so the Playing branch can read its
        // optional skip controls by smart cast.
        when (val playState = state.playState) {
            PlayState.Paused -> {
                // The EndState prompt is used only for its caption; the stop hold lasts
                // stopHoldMillis, not the prompt's hold length.
                Captioned(PromptState.HoldableState.EndState(0).label) {
                    // Press changes go to onStopPressedStateChanged and a completed hold to
                    // onStopFinished.
                    ClickControlButton.LongClickView.LongClickContent(
                        resId = R.drawable.stop,
                        spec = holdSpec(stopHoldMillis),
                        onStateChange = callbacks.onStopPressedStateChanged,
                        onLongClick = callbacks.onStopFinished,
                    )
                }
                // Resume passes onPlay to its caption and its button, so a tap on either resumes.
                Captioned(strings.runningSession.notificationsResumeButton, callbacks.onPlay) {
                    ClickControlButton.SimpleClickView.SimpleClickContent(R.drawable.play, tapSpec(), callbacks.onPlay)
                }
            }

            is PlayState.Playing -> {
                // A null skip control is left out, so the row holds one to three controls and
                // SpaceEvenly spreads whichever are present.
                playState.skipBackwardControl?.let { HoldControl(it, callbacks) }
                Captioned(strings.runningSession.notificationsPauseButton, callbacks.onPause) {
                    ClickControlButton.SimpleClickView.SimpleClickContent(R.drawable.pause, tapSpec(), callbacks.onPause)
                }
                playState.skipForwardControl?.let { HoldControl(it, callbacks) }
            }
        }
    }
}

/** A control over its caption; a tap control also takes taps on its caption. */
@Composable
private fun Captioned(caption: String, onClick: (() -> Unit)? = null, control: @Composable () -> Unit) = Column(
    modifier = Modifier.width(96.dp).let { if (onClick != null) it.clickable(onClick = onClick) else it },
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(8.dp),
) {
    // The control sits over its caption, 8 dp apart, in a 96 dp column.
    control()
    Text(caption, color = LocalPalette.current.text.secondary, style = LocalPalette.current.text3, textAlign = TextAlign.Center)
}

/** A hold control: its icon, held as long as its prompt asks. */
@Composable
private fun HoldControl(control: PromptAction, callbacks: RunningSessionControlBarCallbacks) {
    // Each prompt action picks its icon and a holdable prompt that gives both the caption and the
    // hold length; for example, SkipAction gets icon_skip and a SkipBackwardState.
    val (icon, prompt) = when (control) {
        PromptAction.ControlAction.RestartAction -> R.drawable.ic_restart_external to PromptState.HoldableState.ResetState(0)
        PromptAction.ControlAction.SkipAction -> R.drawable.icon_skip to PromptState.HoldableState.SkipBackwardState(0)
        PromptAction.AutoAction.AutoSkipAction -> R.drawable.icon_skip_forward to PromptState.HoldableState.SkipForwardState(0)
    }
    Captioned(prompt.label) {
        // The callbacks receive the control itself, so one pair of handlers serves restart, skip
        // back and skip forward.
        ClickControlButton.LongClickView.LongClickContent(
            resId = icon,
            spec = holdSpec(prompt.holdLengthMillis),
            onStateChange = { callbacks.onSkipControlPressedStateChanged(control, it) },
            onLongClick = { callbacks.onSkipControlFinished(control) },
        )
    }
}

@Composable
private fun tapSpec() = LocalPalette.current.let {
    // Tap buttons take their colours from the palette's accent, background, border and secondary
    // text.
    SimpleClickSpec(it.accent.primary, it.background.primary, it.border.primary, it.text.secondary)
}

@Composable
private fun holdSpec(holdMillis: Int) = LocalPalette.current.let {
    // The progress animation is a linear tween of holdMillis, so it advances evenly over the whole
    // hold.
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
