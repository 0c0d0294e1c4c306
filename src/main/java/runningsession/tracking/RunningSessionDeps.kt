package runningsession.tracking

import app.analytics.tracking.GlobalTracker
import app.runningsession.state.DiscardRunningSessionDialogStateContext
import app.runningsession.state.RunningSessionPermissionsPromptStateContext
import app.session.AppSupport
import exakt.mobile.shared.domain.routines.RoutineId
import runningsession2.RunningSessionManager

/**
 * What the tracking screen works with: the routine it tracks, the app's running-session manager
 * (which the screen starts and subscribes to, plays and pauses, and whose splits its hold controls
 * move), analytics, and what its permission prompt and discard dialog use.
 */
class RunningSessionDeps(
    val routineId: RoutineId,
    val sessionController: RunningSessionManager = AppSupport.graph.runningSessionManager.value,
    val tracker: GlobalTracker = AppSupport.graph.tracker,
    val permissionsDeps: RunningSessionPermissionsPromptStateContext = RunningSessionPermissionsPromptStateContext(),
    val stopDialogDeps: DiscardRunningSessionDialogStateContext = DiscardRunningSessionDialogStateContext(sessionController),
) {
    val routine: RoutineId get() = routineId
    val session: RunningSessionManager get() = sessionController
    val controller: RunningSessionManager get() = sessionController
}

/** The routine's key, as analytics report it. */
fun RoutineId.id(): String = toKey()
