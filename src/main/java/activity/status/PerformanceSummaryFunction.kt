/*
 * Adapts getRunningSessionPerformanceSummary to the (id, date) shape used by
 * GetActivityStatusContext. It passes the activity id as routineId and builds a fresh default
 * context on each call.
 */
package activity.status

import app.running.summary.GetRunningSessionPerformanceSummaryContext
import app.running.summary.getRunningSessionPerformanceSummary
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionPerformanceSummary

internal val PerformanceSummaryFunction: suspend (String, LocalDate) -> RunningSessionPerformanceSummary? = { activityId, sessionDate ->
    getRunningSessionPerformanceSummary(
        ctx = GetRunningSessionPerformanceSummaryContext(),
        routineId = activityId,
        date = sessionDate,
    )
}
