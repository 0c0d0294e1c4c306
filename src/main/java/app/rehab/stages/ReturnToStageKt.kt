/*
 * Sends the user back to an earlier stage. The target must sit before the current stage, and a
 * regress event is logged before the target stage starts. The code then walks back from the
 * current stage along previousStageId links, resetting activity levels on the way. It stops at the
 * target, which is not reset.
 */
package app.rehab.stages

import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.stage.Stage
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue

suspend fun ReturnToStageContext.resetActivitiesFromCurrentAndIntermediateStages(
    currentStage: Stage,
    intermediateStage: Stage
) {
    var nextStageToProgress = currentStage
    // The loop ends on equality with the target, so the target is excluded. For example, with a
    // chain C→B→A and target A, it resets C and then B.
    while (nextStageToProgress != intermediateStage) {
        trackRegression(nextStageToProgress.stageId)
        val previousStageId = nextStageToProgress.previousStageId
            ?: throw NullValueException(String::class, "The user regressed so there must be a previous stage")
        nextStageToProgress = getStage(previousStageId)
    }
}

suspend fun returnToStage(
    context: ReturnToStageContext,
    stageId: String
) {
    val stage = context.getStage(stageId)
    val currentStage = context.getCurrentStage()

    // The target's position must be strictly lower than the current one; otherwise error throws
    // IllegalStateException.
    if (!(currentStage.position > stage.position)){
        error("ERROR: Trying to go back to a previous stage but: CurrentStage(${currentStage.position}) and PreviousStage(${stage.position})")
    } else if (stage.stageId == currentStage.stageId) {
        error("ERROR: Trying to go back to previous stage but current and stageToReturn are the same: ${currentStage.stageId}")
    }

    context.tracker.trackEvent(
        AnalyticsEvent.PlatformEvent(
            "regress_stage",
            2,
            mapOf(
                "stage_id" to ParamValue.StringValue(currentStage.stageId),
                "destination_stage_id" to ParamValue.StringValue(stage.stageId)
            )
        )
    )
    context.advanceToStage(stage.stageId)
    context.resetActivitiesFromCurrentAndIntermediateStages(currentStage, stage)
}
