package app.data.stage

import exakt.common.ExaktListCursor
import exakt.mobile.shared.domain.stage.action.StageAction

/** The stored stage actions of the selected plan, oldest first. */
suspend fun getAllStageActionsDefault(): ExaktListCursor<StageAction> = getAllStageActions()
