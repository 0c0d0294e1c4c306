package runningsession2

import app.tracking.RunningLocationData
import app.tracking.runningsession.PlaybackStatus
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionPerformanceSummary
import geo.distance.ExaktDistance

/**
 * One snapshot of a running session for its consumers: the state, the last location, the session
 * time after the countdown, the time in the current split, the distance so far, the current split
 * and the splits recorded so far.
 */
data class RunningSessionUpdate(
    val state: RunningSessionState,
    val location: RunningLocationData?,
    val totalTime: Int,
    val splitElapsed: Int,
    val distance: ExaktDistance,
    val currentSplit: PlaybackStatus,
    val summary: RunningSessionPerformanceSummary,
)
