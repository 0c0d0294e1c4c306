/*
 * The only dialog state is a return-to-stage confirmation that wraps the action which requested
 * it.
 */
package app.myplan

import app.rehab.overview.RehabAction

sealed class PlanDialogState {
    data class ReturnToStageConfirmation(
        val content: RehabAction.ShowReturnToStageConfirmation
    ) : app.myplan.PlanDialogState()
}
