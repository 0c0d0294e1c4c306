package app.stage

import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.stage.action.StageAction

/**
 * Returns current [Stage] if present.
 */
internal suspend fun getCurrentStage(context: GetCurrentStageContext) = context.run {
    // The first action is taken as the latest. first() throws NoSuchElementException when there
    // are no actions.
    when (val latestAction = stageActions().first()) {
        is StageAction.Complete -> null
        is StageAction.Start -> stage(latestAction.stageId)
    }
}

suspend fun getCurrentStageFromNewContext() =
    getCurrentStage(GetCurrentStageContext())
