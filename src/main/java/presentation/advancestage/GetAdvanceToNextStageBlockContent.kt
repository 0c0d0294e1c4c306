package presentation.advancestage

import exakt.mobile.shared.domain.stage.progression.DayEntry
import domain.restingperiod.RestingPeriodContext
import domain.restingperiod.isInInitialRestingPeriod
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

/**
 * Returns block content only when the current stage has a next stage and its progression state is
 * [DayEntry.Ready]. Prevention plans and the initial resting period never present stage advancement.
 */
suspend fun getAdvanceToNextStageBlockContent(
    context: GetAdvanceToNextStageBlockContentContext,
): AdvanceToNextStageBlockContent? {
    // Plan and resting-period checks come first, so no stage is fetched in those cases.
    if (context.selectedTrainingPlan is TrainingPlan.Prevention) return null
    // This calls isInInitialRestingPeriod directly, not the context's isInitialRestingPeriod.
    if (isInInitialRestingPeriod(RestingPeriodContext())) return null

    // With the default lookup, a missing current stage throws NullValueException.
    val currentStage = context.currentStage()
    if (currentStage.nextStageId == null) return null

    val strings = context.localizedStrings.dashboard
    val ctaLabel = strings.startProgressTest

    val currentProgression = context.getStageProgression(currentStage.stageId)
    if (currentProgression != DayEntry.Ready) return null

    return AdvanceToNextStageBlockContent(
        currentStageId = currentStage.stageId,
        question = strings.nextStageQuestion,
        ctaLabel = ctaLabel,
    )
}
