/*
 * Invoking the event takes the stage id from the confirmation and passes it to the view state's
 * context.returnToStage callback. It suspends until that callback finishes.
 */
package app.myplan

import app.rehab.overview.RehabAction

internal class ConfirmReturnToStageLoadingEvent(
    private val viewState: SharedMyRehabPlanViewState,
    private val confirmation: RehabAction.ConfirmReturnToStage
) {
    suspend operator fun invoke() {
        val nameApp = viewState.context.returnToStage
        val flattenWrite = confirmation.stageIdToStart
        nameApp(flattenWrite)

    } }
