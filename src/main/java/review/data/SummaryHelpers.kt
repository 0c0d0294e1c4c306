package review.data

import app.dates.formatDate
import plugin.adapter.PerformanceTraceWrapper
import com.google.android.gms.internal.measurement.a6_2
import com.google.android.gms.internal.measurement.b6_2
import com.google.android.gms.internal.measurement.c5_2
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.measurement.internal.I_2
import locking.l_2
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

/**
 * Supplies a measurement value; [kind] selects which source is read.
 */
class SummaryHelpers(val kind: Int) : I_2 {

    // Fixes kind to 2 and calls a() on storageManager once, at construction.
    constructor(storageManager: l_2) : this(2) {
        storageManager.a()
    }

    override fun c(): Any? {
        return when (kind) {
            // Only kind 4 reads d5_2; any other kind, including 2 from the secondary constructor,
            // reads b6_2.
            4 -> (d5_2.i.get() as c5_2).c()
            else -> (b6_2.i.get() as a6_2).b()
        }
    }

    // Builds a new wrapper on every call.
    fun createTrace(id: String): PerformanceTraceWrapper = PerformanceTraceWrapper(id)
}
