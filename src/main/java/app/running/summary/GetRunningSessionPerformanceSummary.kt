/*
 * Reads the running-session performance summary saved for a routine and date. It builds the
 * preferences key from both, fetches the JSON string stored there and decodes it, and returns null
 * when nothing is stored under that key.
 */
package app.running.summary

import exakt.common.decodeJsonOrNull
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionPerformanceSummary
import kotlinx.serialization.json.Json

suspend fun getRunningSessionPerformanceSummary(
    ctx: GetRunningSessionPerformanceSummaryContext,
    routineId: String,
    date: LocalDate,
): RunningSessionPerformanceSummary? {
    val key = runningSessionSummaryKey(routineId, date)
    val summaryJson = ctx.preferences.getString(key)
    return summaryJson?.decodeJsonOrNull<RunningSessionPerformanceSummary>(Json)
}
