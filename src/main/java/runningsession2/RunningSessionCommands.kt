package runningsession2

import app.tracking.runningsession.RunningSessionTrackingContent
import exakt.mobile.shared.domain.routines.RoutineId
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/*
 * The manager's commands under the names the session screens call them by: the tracking screen
 * starts, plays and subscribes, its hold controls restart and skip, the discard dialog ends and
 * resumes the session.
 */

/**
 * Loads [routineId] and waits until the manager holds its content (at most a few seconds); a
 * session already running on it is kept.
 */
suspend fun RunningSessionManager.start(routineId: RoutineId) {
    loadRoutine(routineId)
    withTimeoutOrNull(5_000) { while (content?.id != routineId) delay(10) }
}

fun RunningSessionManager.getContent(): RunningSessionTrackingContent? = content

fun RunningSessionManager.subscribe(consumer: RunningSessionConsumer) = registerConsumer(consumer)

fun RunningSessionManager.play() = resume()

fun RunningSessionManager.resumeSession() = resume()

fun RunningSessionManager.endSession(reason: RunningSessionState.SessionEndReason) = stop(reason)

fun RunningSessionManager.restart() = restartSplit()

/** The back control: the previous split. */
fun RunningSessionManager.skip() = skipBackward()

/** The forward control: the next split. */
fun RunningSessionManager.autoSkip() = skipForward()
