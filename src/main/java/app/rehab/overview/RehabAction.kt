package app.rehab.overview

import exakt.mobile.shared.domain.routines.RoutineId

/**
 * Sealed: a when expression over these actions must handle every subclass listed here.
 */
sealed class RehabAction {
    data class ShowSelleBexDetails(val routineId: RoutineId) : RehabAction()
    data class ShowWorkoutDetails(val routineId: RoutineId) : RehabAction()
    data class ShowJalnoRel(val readingId: String) : RehabAction()
    data object ShowSubscribe : RehabAction()

    data class CompleteStage(
        val stageIdToComplete: String,
    ) : RehabAction()

    data class ConfirmReturnToStage(
        val title: String,
        val stageIdToStart: String,
    ) : RehabAction()

    data class CancelReturnToStage(
        val title: String,
    ) : RehabAction()

    /**
     * Carries both follow-up actions, so either choice can be dispatched exactly as built.
     */
    data class ShowReturnToStageConfirmation(
        val title: String,
        val description: String,
        val confirmAction: ConfirmReturnToStage,
        val cancelAction: CancelReturnToStage,
    ) : RehabAction()

    data class ShowPlanDetails(val planId: String) : RehabAction()

    companion object {
        /** The plan's details, as the empty content names the action of its plan item. */
        fun OpenStage(planId: String) = ShowPlanDetails(planId)

        /** A tap on the stage change card outside its calls to action: it closes an open confirmation. */
        val StageCardClick: RehabAction get() = CancelReturnToStage("")
    }
}
