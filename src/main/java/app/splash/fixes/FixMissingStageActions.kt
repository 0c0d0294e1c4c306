/*
 * Restarts a stage for a rehab training plan that has no stage actions by picking a stage and
 * start date, recording a tech analytics event, then calling startStage. If future actions exist,
 * it restarts the first sorted stage at the plan start date. Otherwise it infers the current stage
 * from the fundamental activities scheduled for today and next week.
 */
package app.splash.fixes

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue.StringParamValue
import app.schedule2.ScheduledDay
import app.schedule2.WeekSchedule2
import app.stage.startStage
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

internal suspend fun FixMissingStageActionsContext.fixMissingStageActions() {
    val currentPlan = trainingPlan
    // Only rehab plans are repaired; any other plan type returns immediately.
    if (currentPlan !is TrainingPlan.Rehab) return

    val currentStageActions = this.stageActions()
    if (currentStageActions.isEmpty()) {
        recoverStageAction(currentPlan)
    }
}

private suspend fun FixMissingStageActionsContext.recoverStageAction(
    plan: TrainingPlan.Rehab
) {
    val (stageId, actionDate) = if (futureActions().any()) {
        plan.sortedStages.first().stageId to planStartDate()
    } else {
        val currentStage = getCurrentStage(plan)
        currentStage.stageId to today
    }

    tracker.track(
        AnalyticsEvent.TechEvent(
            "recover_stage_actions",
            mapOf("stage" to StringParamValue(stageId)),
        )
    )
    startStage(actionDate, stageId)
}

private suspend fun FixMissingStageActionsContext.getCurrentStage(plan: TrainingPlan.Rehab): Stage {
    val currentWeek = currentWeekSchedule()
    val nextWeek = nextWeekSchedule()
    // This is today's activity days from the current week plus every activity day of next week.
    val nextTwoWeeksActions = currentWeek.getStageActionsForDate(today) +
        nextWeek.days.values.filterIsInstance<ScheduledDay.ActivityDay>()

    val nextTwoWeeksFundamentalActivities = nextTwoWeeksActions
        .flatMap { it.physicalActivities }
        .fundamentalActivities()

    // Picks the earliest sorted stage whose fundamental activities cover all upcoming ones. If
    // none are upcoming, the set is empty and containsAll makes the first stage match.
    val currentStage = plan.sortedStages.firstOrNull { stage ->
        stage.activities
            .filterIsInstance<Activity.Physical>()
            .fundamentalActivities()
            .containsAll(nextTwoWeeksFundamentalActivities)
    }

    return currentStage ?: run {
        // The fallback needs at least one stage, because first() throws on an empty list.
        val firstStage = plan.sortedStages.first()
        logger.logWarning(
            "RecoverStage",
            "It was not possible to recover the current stage. " +
            "TrainingPlan(${plan.id}) and fundamental ActivityIds(${nextTwoWeeksFundamentalActivities.joinToString(",") { it.id }}) in known future days.",
            null,
        )
        firstStage
    }
}

/**
 * The result is collected into a set so that containsAll compares distinct activities by equality.
 */
private fun Iterable<Activity.Physical>.fundamentalActivities() =
    filter { it.importance == PhysicalActivityImportance.Fundamental }.toSet()

private fun WeekSchedule2.getStageActionsForDate(date: LocalDate) =
    days.values
        .filterIsInstance<ScheduledDay.ActivityDay>()
        .filter { it.date.isSameDay(date) }

private fun LocalDate.isSameDay(other: LocalDate) = calendar.isSameDay(this, other)
