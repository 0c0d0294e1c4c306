package app.stage

import app.cache.Cache
import app.data.stage.persistStageAction
import app.session.AppSupport
import cache.CacheRegistry
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.stage.action.StageAction

/**
 * Starts the [Stage] [stageId] on [date] by storing a [StageAction.Start]; the stage statuses are
 * derived from the stored actions.
 */
suspend fun startStage(date: LocalDate, stageId: String) {
    persistStageAction(
        StageAction.Start(
            stageId = stageId,
            date = date,
            creationTimestamp = AppSupport.graph.dateProvider.now(),
        )
    )
}

/** The cache that holds the plan's stages by id. */
internal fun CacheRegistry.getStageCache(): Cache<Stage> = contentCache<Stage>()
