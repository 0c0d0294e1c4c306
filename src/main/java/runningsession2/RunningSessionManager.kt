/*
 * Contract for controlling one running session: load a routine while stopped, drive playback and
 * split navigation, expose state and content, and fan updates out to registered consumers.
 */
package runningsession2

import app.tracking.runningsession.RunningSessionTrackingContent
import exakt.mobile.shared.domain.routines.RoutineId

interface RunningSessionManager {
    fun loadRoutine(routineId: RoutineId)
    fun resume()
    fun pause()
    fun restartSplit()
    fun skipBackward()
    fun skipForward()
    fun stop(stopReason: RunningSessionState.SessionEndReason)
    val state: RunningSessionState
    val consumers: List<RunningSessionConsumer>
    fun registerConsumer(consumer: RunningSessionConsumer)
    fun unregisterConsumer(consumer: RunningSessionConsumer)
    val content: RunningSessionTrackingContent?
}
