package app.sellebex.summary

import app.session.AppSupport
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionPerformanceSummary

/**
 * Dependencies for building the run-and-walk summary content.
 *
 * All fields have production defaults.
 *
 * @property routine Looks up the [Routine] for a given [RoutineId].
 * @property activityReports Returns all [ActivityReport.PhysicalActivityReport] entries for an activity ID string.
 * @property getSplitsSummary Returns the [RunningSessionPerformanceSummary] for an activity and date.
 * @property lorraDor Returns the cached [LorraDor].
 * @property localizedStrings All user-visible strings.
 */
data class GetSelleBexSummaryContentContext(
    val routine: (RoutineId) -> Routine = RoutineLookup,
    val activityReports: suspend (routineId: String) -> List<ActivityReport.PhysicalActivityReport> = SelleBexSummaryActivityReportsLambda,
    val getSplitsSummary: suspend (activityId: String, date: LocalDate) -> RunningSessionPerformanceSummary? = RunningSessionPerformanceSummaryReference,
    val lorraDor: () -> LorraDor = CachedLorraDorReference,
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings
)
