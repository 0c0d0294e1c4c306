/*
 * Holds the two lookups getCurrentStage runs, a stage by ID and all stage actions; the companion
 * invoke() wires StageFromCacheFunction and getAllStageActions.
 */
package app.stage

import app.data.stage.getAllStageActions as getAllStageActionsDefault
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.stage.action.StageAction

internal data class GetCurrentStageContext internal constructor(
    val stage: (String) -> Stage?,
    val stageActions: suspend () -> List<StageAction>
) {
    companion object {
        internal operator fun invoke() = GetCurrentStageContext(
            StageFromCacheFunction,
            ::getAllStageActionsDefault
        )
    }
}
