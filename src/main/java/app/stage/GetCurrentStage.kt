package app.stage

import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.stage.action.StageAction

/**
 * Returns current [Stage] if present.
 */
internal suspend fun getCurrentStage(context: GetCurrentStageContext) = context.run {
    // The actions come ordered by creation, so the last is the latest; none gives null.
    when (val latestAction = stageActions().lastOrNull()) {
        null -> null
        is StageAction.Complete -> null
        is StageAction.Start -> stage(latestAction.stageId)
    }
}

suspend fun getCurrentStageFromNewContext() =
    getCurrentStage(GetCurrentStageContext())
