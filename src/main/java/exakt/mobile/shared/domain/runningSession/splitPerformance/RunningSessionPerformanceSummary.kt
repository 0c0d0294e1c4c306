/*
 * Bundles one routine's split performance records for a single date into one serializable value.
 */
package exakt.mobile.shared.domain.runningSession.splitPerformance

import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.RoutineId
import kotlinx.serialization.Serializable

@Serializable
data class RunningSessionPerformanceSummary(
    val routineId: RoutineId,
    val date: LocalDate,
    val splitsPerformance: List<RunningSessionSplitPerformance>
)
