/*
 * Describes one block of a split: its session type, title and labelled time, distance and pace
 * metrics.
 */
package app.sellebex.summary

import app.tracking.runningsession.PlaybackStatus.SessionType

data class SelleBexSplitBlockInfo(
    val type: SessionType,
    val title: String,
    val time: SplitMetric.Time,
    val distance: SplitMetric.Distance,
    val averagePace: SplitMetric.Pace
)
