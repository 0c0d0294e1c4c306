/*
 * Holds the state objects the running-session screen draws and answers its callbacks. Play starts
 * the running-session foreground service before telling the session controller to play; a finished
 * stop long-press stops that service, ends the session as finished and navigates to the finished
 * screen for the routine. Long-press progress on the stop and skip controls is mirrored into
 * trackingHeader as prompt states. As a lifecycle observer it re-checks permissions on each
 * resume, and both back press and the trash button open the stop dialog owned by skipControlState.
 */
package app.repetitions.events

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.compose.bridge.StateBackedList
import app.container.AppContainer
import app.form.FormState
import app.navigation2.NavigationEvent
import app.permissions.state.PermissionsPromptState
import app.runningsession.ui.ControlState
import runningsession.RunningSessionViewModel
import app.screen.TextState
import app.services.RunningServiceConnector
import app.session.AppSupport
import app.ui.insets.InsetsListener
import app.tracking.runningsession.PlaybackStatus
import app.viewstate.ScreenScope
import exakt.mobile.android.background.runningSession.RunningSessionService
import exakt.mobile.reflex.LongPressState
import app.runningsession.state.PromptState
import app.runningsession.state.PromptAction as SkipControl
import runningsession2.RunningSessionState
import runningsession.tracking.RunningSessionDeps
import runningsession.tracking.RunningSessionTrackingScreenState
import androidx.compose.runtime.MutableState
import app.runningsession.state.PlayState
import app.runningsession.ui.update
import app.viewstate.UpdateTargetHelper
import app.viewstate.launcher
import runningsession.dialogState
import runningsession.setVisible
import runningsession2.play

class RunningSessionTrackingViewModel(
    screenScope: ScreenScope,
    application: Application,
    deps: RunningSessionDeps,
) : RunningSessionTrackingScreenState(
    screenScope = screenScope,
    dependencies = deps
), LifecycleEventObserver {

    /**
     * Only its application is used here, as the context for starting and stopping the service.
     */
    val runningServiceConnector = RunningServiceConnector(application)
    /**
     * Starts null; while it is null the player bar draws no controls and the summary card stays
     * visible.
     */
    val trackingState = mutableStateOf<PlaybackStatus?>(null)
    val pausedControls = TextState()
    val summaryCard = PermissionsPromptState(
        deps.permissionsDeps,
        application,
    )
    val trashCanState = InsetsListener(0)
    val trackingHeader = ControlState()
    val skipControls = FormState()
    val stopButtonState = StateBackedList()

    /**
     * Owns the stop dialog; onTrashCanClicked and the screen's back handler show it through
     * dialogState.
     */
    val skipControlState = RunningSessionViewModel(
        deps.stopDialogDeps,
        application,
    )

    override fun onPlay() {
        val graph = AppSupport.getGraph()
        graph.logger().debug("RunningServiceConnector", "startAndBindToService")
        val context: Context = runningServiceConnector.application
        val intent = Intent(context, RunningSessionService::class.java)
            .setAction("RunningSessionService.ACTION_START_SERVICE")
        // startForegroundService exists from API 26 on; earlier releases start the service with
        // startService.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
        // Play is sent to the session controller only after the service start has been requested.
        dependencies.sessionController.play()

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Each resume launches onResumeBlock in the screen scope; all other lifecycle events
            // are ignored.
            Lifecycle.Event.ON_RESUME -> screenScope.launcher().invoke { onResumeBlock() }
            else -> {}
        }
    }

    fun onSettingsClicked() {
        AppContainer.navigator().navigate(NavigationEvent.LorraDor2)
    }

    fun onTrashCanClicked() {
        skipControlState.dialogState().setVisible(true)
    }

    fun onPause() {
        dependencies.sessionController.pause()
    }

    /**
     * Holding stop first shows PausedState(0) on START, then EndState(0) once PENDING; any other
     * press state leaves the header as it is.
     */
    fun onStopPressedStateChanged(state: LongPressState) {
        when (state) {
            LongPressState.START -> trackingHeader.update(
                PromptState.PausedState(0)
            )

            LongPressState.PENDING -> trackingHeader.update(
                PromptState.HoldableState.EndState(0)
            )

            else -> {}
        }
    }

    /**
     * START shows ShowingProgressState(0) for each of the three handled controls; PENDING picks
     * the held prompt, so RestartAction gives ResetState, SkipAction gives SkipBackwardState and
     * AutoSkipAction gives SkipForwardState. Other controls and states change nothing.
     */
    fun onSkipControlPressedStateChanged(control: SkipControl, state: LongPressState) {
        when (control) {
            SkipControl.ControlAction.RestartAction -> {
                when (state) {
                    LongPressState.START -> trackingHeader.update(
                        PromptState.ShowingProgressState(0)
                    )

                    LongPressState.PENDING -> trackingHeader.update(
                        PromptState.HoldableState.ResetState(0)
                    )

                    else -> {}
                }
            }

            SkipControl.ControlAction.SkipAction -> {
                when (state) {
                    LongPressState.START -> trackingHeader.update(
                        PromptState.ShowingProgressState(0)
                    )

                    LongPressState.PENDING -> trackingHeader.update(
                        PromptState.HoldableState.SkipBackwardState(0)
                    )

                    else -> {}
                }
            }

            SkipControl.AutoAction.AutoSkipAction -> {
                when (state) {
                    LongPressState.START -> trackingHeader.update(
                        PromptState.ShowingProgressState(0)
                    )

                    LongPressState.PENDING -> trackingHeader.update(
                        PromptState.HoldableState.SkipForwardState(0)
                    )

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Stops the service, ends the session with SessionFinished, then navigates to the finished
     * screen carrying the same routine id.
     */
    fun onStopFinished() {
        AppSupport.getGraph().logger.logInfo("RunningServiceConnector", "stopAndUnbindFromService")
        val context: Context = runningServiceConnector.application
        val intent = Intent(context, RunningSessionService::class.java)
            .setAction("RunningSessionService.ACTION_STOP_SERVICE")
        context.stopService(intent)
        dependencies.sessionController.stop(RunningSessionState.SessionEndReason.SessionFinished)
        AppContainer.navigator().navigate(NavigationEvent.RunningSessionFinished(dependencies.routineId))
    }

    /**
     * Whatever control finished, the header goes back to ShowingProgressState(0).
     */
    fun onSkipControlFinished(control: SkipControl) {
        trackingHeader.update(
            PromptState.ShowingProgressState(0)
        )
    }

    init {
        // The control bar starts paused, showing Play.
        stopButtonState.state = mutableStateOf<PlayState>(PlayState.Paused)
    }

    /** Back on screen, the session asks again for the location permission it needs. */
    private suspend fun onResumeBlock() {
        summaryCard.showPermissionsIfRequired()
    }

    /** A finished session reloads the screen, ready for another. */
    override fun refresh() = UpdateTargetHelper.refresh(this)
}
