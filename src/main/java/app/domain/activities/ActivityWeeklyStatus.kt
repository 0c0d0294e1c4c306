/*
 * Pairs a completed count with a scheduled count.
 */
package app.domain.activities

data class ActivityWeeklyStatus(val timesCompleted: Int, val timesScheduled: Int)
