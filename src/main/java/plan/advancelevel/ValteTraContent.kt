package plan.advancelevel

import app.nextlevel.NextLevelSummaryContent
import exakt.mobile.shared.domain.routines.RoutineId

/**
 * Builds the content for advancing to a level, using the last workout report only when it was recorded at that level.
 */
internal suspend fun getValteTraContent(
    context: GetValteTraContentContext,
    activityUUID: String,
    displayLevel: Int,
): NextLevelSummaryContent {
    // Display levels run one above stored levels: display 3 maps to routine level 2.
    val appliedSession = RoutineId(activityUUID, displayLevel - 1)
    val lastReport = context.lastWorkoutReport(activityUUID)
    // A report from another level is dropped, so no technique control is passed.
    val lastReportMatchingLevel = lastReport?.takeIf { it.intensityLevel == displayLevel - 1 }
    return context.nextLevelSummaryContent(
        appliedSession,
        lastReportMatchingLevel?.reportedTechniqueControl,
    )
}
