/*
 * Completes a stage for the context's date, then starts its next stage if it has one.
 */
package app.rehab.stages

import app.stage.completeStage

suspend fun advanceToNextStage(
    context: AdvanceToNextStageContext,
    stageId: String
) {
    val currentStage = context.getStage(stageId)
    // The next stage is fetched before completing, so a cache miss throws before anything changes.
    val nextStage = currentStage.nextStageId?.let { context.getStage(it) }

    completeStage(currentStage.stageId, context.date)

    nextStage?.let {stage->
        context.onAdvance(stage.stageId)
    }
}
