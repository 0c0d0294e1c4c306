/*
 * Wraps buildTrackingContent as a function object, giving the manager's getContent parameter a
 * default that builds tracking content for a routine id.
 */
package runningsession2

import app.tracking.runningsession.RunningSessionTrackingContent
import app.tracking.runningsession.buildTrackingContent as getRunningSessionTrackingContent
import exakt.mobile.shared.domain.routines.RoutineId

object TrackingContentFunction : (RoutineId) -> RunningSessionTrackingContent {
    override fun invoke(routineId: RoutineId): RunningSessionTrackingContent {
        return getRunningSessionTrackingContent(routineId)
    }
}
