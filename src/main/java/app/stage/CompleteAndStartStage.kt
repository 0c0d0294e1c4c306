package app.stage

import exakt.mobile.shared.domain.date.LocalDate

/**
 * Completes the stage [completedStageId] and then starts the stage [stageId].
 */
suspend fun completeAndStartStage(
    stageId: String,
    completedStageId: String,
    date: LocalDate
) {
    // Runs first; if completing throws, the new stage is never started.
    completeStage(completedStageId, date)
    startStage(date, stageId)
}
