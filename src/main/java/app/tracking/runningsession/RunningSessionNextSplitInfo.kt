/*
 * Minutes and type of the split that comes next.
 */
package app.tracking.runningsession

public data class RunningSessionNextSplitInfo(
    val splitDurationMin: Int,
    val splitType: PlaybackStatus.SessionType
)
