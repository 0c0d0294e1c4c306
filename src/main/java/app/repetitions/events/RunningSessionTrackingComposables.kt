/*
 * Lays out the running-session screen around the tracking view model: a scaffold whose top bar
 * shows splits and either countdown text or the skip form, whose bottom bar holds the settings and
 * trash buttons, and whose summary card holds the play/stop control bar. Every user action is
 * routed back to a view model method by reference. The permissions warning and the stop dialog sit
 * over the scaffold in one Box.
 */
package app.repetitions.events

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.ScaffoldColors
import app.bottomsheet.Scaffold
import app.compose.bridge.Render
import app.form.FormScreen
import app.lifecycle.LifecycleObserverEffect
import app.permissions.state.PermissionsWarning
import runningsession.RunningSessionStopDialog
import app.runningsession.ui.SessionSplits
import app.screen.showTextState
import app.theme2.LocalTypography
import app.tracking.runningsession.PlaybackStatus
import app.ui.insets.TrashSettingsBar
import app.runningsession.state.RunningSessionControlBarCallbacks
import ui.theme.SetSystemBarColors
import runningsession.dialogState
import app.compose.bridge.isPlaying
import runningsession.setVisible

@Composable
fun RunningSessionScreen(state: RunningSessionTrackingViewModel) {
    // Back press does not leave the screen: it pauses the session and shows the stop dialog, so
    // the run is ended through that dialog.
    BackHandler {
        state.dependencies.sessionController.pause()
        state.skipControlState.dialogState().setVisible(true)
    }
    LifecycleObserverEffect(state)
    // Box draws its children in order, so the permissions warning and then the stop dialog appear
    // above the bottom sheet.
    Box(modifier = Modifier.fillMaxSize()) {
        RunningSessionBottomSheet(state)
        PermissionsWarning(state.summaryCard)
        RunningSessionStopDialog(state.skipControlState)
    }
    SetSystemBarColors(darkIcons = false)
}

@Composable
fun RunningSessionBottomSheet(state: RunningSessionTrackingViewModel) {
    val styles = LocalTypography.current
    val surfaceColor = styles.rawColors.surface
    val overlayColor = styles.rawColors.onSurface.copy(alpha = 0.1f)

    Scaffold(
        colors = ScaffoldColors(
            topSurfaceColor = surfaceColor,
            overlayColor = overlayColor,
        ),
        bottomBar = {
            TrashSettingsBar(
                state.trashCanState,
                state::onSettingsClicked,
                state::onTrashCanClicked,
            )
        },
        topBar = {
            RunningSessionPlayerBar(state)
        },
        summaryCard = {
            if (state.trackingState.value !is PlaybackStatus.CountDown || !state.stopButtonState.isPlaying) {
                // The control bar is hidden only while a countdown runs and the bar is playing;
                // for example, a CountDown status with a paused bar still shows it, and so does a
                // null status.
                Render(
                    state.stopButtonState,
                    RunningSessionControlBarCallbacks(
                        onPlay = state::onPlay,
                        onPause = state::onPause,
                        onStopPressedStateChanged = state::onStopPressedStateChanged,
                        onSkipControlPressedStateChanged = state::onSkipControlPressedStateChanged,
                        onStopFinished = state::onStopFinished,
                        onSkipControlFinished = StepEventHandler(state),
                    ),
                    1500,
                )
            }
        },
    )
}

@Composable
fun RunningSessionPlayerBar(state: RunningSessionTrackingViewModel) {
    Column {
        SessionSplits(state.trackingHeader)
        // A null status draws only the splits; a countdown adds a 180 dp gap and the paused text;
        // any other status adds a 60 dp gap and the skip controls form.
        when (state.trackingState.value) {
            is PlaybackStatus.CountDown -> {
                Spacer(Modifier.height(180.dp))
                showTextState(state.pausedControls)
            }

            null -> {}
            else -> {
                Spacer(Modifier.height(60.dp))
                FormScreen(Modifier.fillMaxWidth(), state.skipControls)
            }
        }
    }
}
