/*
 * Holds the two suspend lookups that level-advance content is built from, each with a default: the
 * latest physical activity report for an activity UUID, and the summary for a routine.
 */
package plan.advancelevel

import app.nextlevel.NextLevelContentContext
import app.nextlevel.NextLevelSummaryContent
import app.nextlevel.getNextLevelSummaryContent
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.routines.RoutineId
import report.GetLastActivityReportLambda
import report.PlanDisplayMode

/**
 * Callers can pass their own lambdas to replace either default. The report default gives null when
 * the lambda returns no reports, and the summary default passes only the routine id's key.
 */
internal data class GetValteTraContentContext(
    val lastWorkoutReport: suspend (activityUUID: String) -> ActivityReport.PhysicalActivityReport.V2? = { activityUUID ->
        GetLastActivityReportLambda().invoke(activityUUID).firstOrNull()
    },
    val nextLevelSummaryContent: suspend (
        appliedSession: RoutineId,
        levelSummary: PlanDisplayMode?
    ) -> NextLevelSummaryContent = { appliedSession, levelSummary ->
        getNextLevelSummaryContent(NextLevelContentContext(), appliedSession.key, levelSummary)
    },
)
