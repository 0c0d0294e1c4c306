/*
 * Returns the stored level for an activity, or builds one and persists it. The new value comes
 * from getLegacyIntensityLevel: the first report's intensity stepped by its session decision, or
 * 1. The stage-action checks only choose between these for fundamental activities outside
 * prevention plans.
 */
package activitylevel

import app.date.DateFormatter
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance
import exakt.mobile.shared.domain.activities.level.ActivityLevel
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.activities.report.stepByDirection
import exakt.mobile.shared.domain.stage.action.StageAction
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

suspend fun getLegacyIntensityLevel(
    context: GetOrCreateCurrentActivityLevelContext,
    id: String
): Int {
    // With no reports the result is 1, and a first report of another subtype makes the cast throw.
    val lastActivityReport = context.activityReports(id).firstOrNull() as ActivityReport.PhysicalActivityReport?
        ?: return 1

    return if (context.selectedTrainingPlan is TrainingPlan.Prevention) {
        lastActivityReport.nextSessionDecision.stepByDirection(lastActivityReport.intensityLevel)
    } else {
        val isFundamental = context.getPhysicalActivity(id).importance == PhysicalActivityImportance.Fundamental
        if (!isFundamental) {
            lastActivityReport.nextSessionDecision.stepByDirection(lastActivityReport.intensityLevel)
        } else if (isCurrentStageRegressed(context)) {
            lastActivityReport.nextSessionDecision.stepByDirection(lastActivityReport.intensityLevel)
        } else {
            // Only this branch can reset to 1: the activity is fundamental, it is not on a
            // prevention plan, no Start comes before the last stage action, and the report
            // predates the latest Start.
            if (isReportOlderThanLatestStartStage(context, lastActivityReport)) {
                1
            } else {
                lastActivityReport.nextSessionDecision.stepByDirection(lastActivityReport.intensityLevel)
            }
        }
    }
}

suspend fun getOrCreateCurrentActivityLevel(
    context: GetOrCreateCurrentActivityLevelContext,
    id: String
): ActivityLevel =
    context.activityLevel(id) ?: initialiseActivityLevel(context, id)

suspend fun initialiseActivityLevel(
    context: GetOrCreateCurrentActivityLevelContext,
    id: String
): ActivityLevel {
    val activityLevel = ActivityLevel(
        value = getLegacyIntensityLevel(context, id),
        creationTimestamp = context.currentTimestamp(),
        date = context.today,
        activityId = id
    )
    // The level is stored before it is returned, so a failing persist throws and nothing is
    // returned.
    context.persistActivityLevel(activityLevel)
    return activityLevel
}

suspend fun isCurrentStageRegressed(context: GetOrCreateCurrentActivityLevelContext): Boolean {
    val cursor = context.getStageActions()
    cursor.last()
    // At index 0 the && stops early, so previous is never called on the first action.
    return cursor.index > 0 && cursor.previous() is StageAction.Start
}

suspend fun isReportOlderThanLatestStartStage(
    context: GetOrCreateCurrentActivityLevelContext,
    lastActivityReport: ActivityReport.PhysicalActivityReport
): Boolean {
    val cursor = context.getStageActions()
    // The last stage action must be a Start, otherwise this cast throws.
    val latestStartStageAction = cursor.last() as StageAction.Start

    // A Long.MAX_VALUE timestamp falls back to comparing dates
    return if (lastActivityReport.creationTimestamp == Long.MAX_VALUE) {
        DateFormatter.isBefore(lastActivityReport.completionDate, latestStartStageAction.date)
    } else {
        // The comparison is strict, so timestamps 500 and 500 give false and the report does not
        // count as older.
        lastActivityReport.creationTimestamp < latestStartStageAction.creationTimestamp
    }
}
