package runningsession2

import exakt.mobile.shared.domain.routines.RoutineId

/** Where a running session stands: playing or paused on a routine, or stopped for a reason. */
sealed class RunningSessionState {
    data class Playing(val routineId: RoutineId) : RunningSessionState()
    data class Paused(val routineId: RoutineId) : RunningSessionState()
    data class Stopped(val reason: SessionEndReason) : RunningSessionState()

    enum class SessionEndReason { SessionNeverStarted, SessionFinished, SessionDiscarded }
}
