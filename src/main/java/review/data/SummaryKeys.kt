package review.data

import app.dates.formatDate
import exakt.mobile.shared.domain.date.LocalDate

/**
 * Storage key for the running session performance summary of [activityID] on [date].
 */
fun runningSessionSummaryKey(activityID: String, date: LocalDate): String =
    "running_session_performance_summary/" + activityID + "/" + formatDate(date)

/**
 * Reads the bits of [value] as an unsigned number: the upper 53 bits scaled by 2048 plus the lower 11 bits.
 */
fun ulongToDouble(value: Long): Double =
    (value ushr 11).toDouble() * 2048 + (value and 0x7FFL).toDouble()
