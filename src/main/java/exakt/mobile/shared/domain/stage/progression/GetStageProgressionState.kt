package exakt.mobile.shared.domain.stage.progression

import calendar.isSameDay
import app.common.daysBetween
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.activities.report.latestReport
import exakt.mobile.shared.domain.stage.CriteriaForProgression
import exakt.mobile.shared.domain.stage.action.StageAction
import report.Difficulty

/**
 * Dependencies are passed in through [GetStageProgressionStateContext].
 *
 * Only physical-activity criteria whose activity is not deprecated count; without any the stage is "ready".
 * Otherwise it is "ready" for the next stage iff:
 * - for every such activity the latest check-in of today was done at max level, without pain and rated at most easy,
 * - for at least one activity there was more than one such check-in today, AND
 * - no stage regression in the last 7 days.
 */
internal suspend fun getStageProgressionState(
    ctx: GetStageProgressionStateContext,
    stageId: String,
): DayEntry {
    // Activities are looked up eagerly, so a missing or non-physical activity throws here rather
    // than being skipped.
    val criteria: List<CriteriaForProgression.PhysicalActivityCriteria> =
        ctx.getStage(stageId).criteriaForProgression
            .filterIsInstance<CriteriaForProgression.PhysicalActivityCriteria>()
            .filter { ctx.getPhysicalActivity(it.activityId).deprecatedBy == null }

    if (criteria.isEmpty()) return DayEntry.Ready

    // Reports of any other type or version never count toward progression.
    val reportsPerActivity: List<List<ActivityReport.PhysicalActivityReport.V1>> =
        criteria.map { c ->
            ctx.getReports(c.activityId)
                .filterIsInstance<ActivityReport.PhysicalActivityReport.V1>()
        }

    val reportsToday: List<List<ActivityReport.PhysicalActivityReport.V1>> =
        reportsPerActivity.map { reports ->
            reports.filter { it.completionDate.isSameDay(ctx.today) }
        }

    // A null entry means that activity has no report today, which makes the stage not ready.
    val latestReportsPerActivity: List<ActivityReport.PhysicalActivityReport.V1?> =
        reportsToday
            .map { reports -> reports.filter { it.completionDate.daysBetween(ctx.today) < 7L } }
            .map { it.latestReport() }

    // Every activity must pass. reduceOrNull gives null only for an empty list, and criteria is
    // non-empty at this point.
    val allCompletedEasy = latestReportsPerActivity.map { report ->
        if (report != null) {
            val activity = ctx.getPhysicalActivity(report.id)
            report.intensityLevel == activity.maxLevel
                    && !report.wasPainful
                    && report.reportedDifficulty.value <= Difficulty.EASY.value
        } else {
            false
        }
    }.reduceOrNull { acc, easy -> acc && easy } ?: false

    // Check-ins are counted per activity, and two qualifying check-ins for a single activity today
    // are enough.
    val moreThanOneCompletionToday = reportsToday.map { reports ->
        reports.filter { report ->
            val activity = ctx.getPhysicalActivity(report.id)
            report.intensityLevel == activity.maxLevel
                    && !report.wasPainful
                    && report.reportedDifficulty.value <= Difficulty.EASY.value
        }
    }.any { it.size > 1 }

    val noStageRegression = noStageRegressionInLastSevenDays(ctx)

    return if (allCompletedEasy && moreThanOneCompletionToday && noStageRegression) {
        DayEntry.Ready
    } else {
        DayEntry.NotReady
    }
}

// A regression is two starts as the first two stage actions, the second one less than 7 days ago.
internal suspend fun noStageRegressionInLastSevenDays(ctx: GetStageProgressionStateContext): Boolean {
    // Only the first two actions are checked, and fewer than two means no regression. Which two
    // come first depends on the order getStageActions returns.
    val stageChangeActions = ctx.getStageActions()
        .take(2)
    return !(stageChangeActions.size == 2
            && stageChangeActions[0] is StageAction.Start
            && stageChangeActions[1] is StageAction.Start
            && stageChangeActions[1].date.daysBetween(ctx.today) < 7L)
}
