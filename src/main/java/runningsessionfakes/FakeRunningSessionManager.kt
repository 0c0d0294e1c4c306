/*
 * Implements RunningSessionManager with fixed values: every command returns at once and changes
 * nothing, so state, content and consumers keep the values they are built with.
 */
package runningsessionfakes

import app.tracking.runningsession.RunningSessionTrackingContent
import exakt.mobile.shared.domain.routines.RoutineId
import runningsession2.RunningSessionConsumer
import runningsession2.RunningSessionManager
import runningsession2.RunningSessionState

/** The running-session manager of previews: a session that never starts; its commands do nothing. */
class FakeRunningSessionManager : RunningSessionManager {
    override fun loadRoutine(routineId: RoutineId) {}
    override fun resume() {}
    override fun pause() {}
    override fun restartSplit() {}
    override fun skipBackward() {}
    override fun skipForward() {}
    override fun stop(stopReason: RunningSessionState.SessionEndReason) {}
    override val state: RunningSessionState = RunningSessionState.Stopped(RunningSessionState.SessionEndReason.SessionNeverStarted)
    override val consumers: List<RunningSessionConsumer> = emptyList()
    /**
     * Adds nothing, so consumers stays empty and no update ever reaches a subscriber.
     */
    override fun registerConsumer(consumer: RunningSessionConsumer) {}
    override fun unregisterConsumer(consumer: RunningSessionConsumer) {}
    /**
     * Always null, so the start extension's wait for content?.id to match never ends early and
     * runs its full 5,000 ms timeout.
     */
    override val content: RunningSessionTrackingContent? = null
}
