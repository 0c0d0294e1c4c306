package app.sellebex.summary

import app.running.summary.GetRunningSessionPerformanceSummaryContext
import app.running.summary.getRunningSessionPerformanceSummary
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionPerformanceSummary

/**
 * Returns the [RunningSessionPerformanceSummary] for the given [activityId] and [date].
 *
 * Suitable as a default for the `getSplitsSummary` field of
 * [GetSelleBexSummaryContentContext] in production code.
 *
 * @param activityId The identifier of the activity to query.
 * @param date The [LocalDate] of the session to retrieve splits for.
 * @return The [RunningSessionPerformanceSummary] of the session.
 */
internal object RunningSessionPerformanceSummaryReference : suspend (String, LocalDate) -> RunningSessionPerformanceSummary? {
    /**
     * Builds a fresh GetRunningSessionPerformanceSummaryContext with its defaults on each call.
     * Arguments keep the (activityId, date) order of the context field.
     */
    override suspend fun invoke(activityId: String, date: LocalDate): RunningSessionPerformanceSummary? =
        getRunningSessionPerformanceSummary(GetRunningSessionPerformanceSummaryContext(), activityId, date)
}
