/*
 * Carries the text strings for a plan overview screen, covering stage navigation, the
 * return-to-stage confirmation dialog and plan content labels.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default, so decoding fails when any key is missing.
 */
@Serializable
data class PlanOverview(
    val advanceStage: String,
    val backToPreviousStage: String,
    val completeCurrentStage: String,
    val learnAboutPlan: String,
    val markStageCompleted: String,
    val returnToStage: String,
    val returnToStageButtonCancel: String,
    val returnToStageButtonConfirm: String,
    val returnToStageConfirmationDescription: String,
    val returnToStageConfirmationTitle: String,
    val screenTitle: String,
    val seeTodayActivities: String,
    val stagesOverview: String,
    val trainingRoutine: String,
    val treatmentAdvice: String,
    val yourPlan: String
)
