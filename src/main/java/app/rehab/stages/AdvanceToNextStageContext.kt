/*
 * Bundles what is needed to move a user to the next stage, each part replaceable through the
 * constructor. The date defaults to today, and stage lookup reads the content cache and throws
 * when the id is missing or the entry is not a Stage. The default onAdvance starts a stage for
 * that same date.
 */
package app.rehab.stages

import app.session.AppSupport.Companion.graph
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.stage.Stage
import app.stage.StageStart as AppUtils

class AdvanceToNextStageContext(
    val date: LocalDate = graph.dateProvider.today(),

    val getStage: (String) -> Stage = { stageId ->
        val content: Any = contentCache<Stage>().get(stageId)
            ?: throw NotFoundInCacheException(stageId, Stage::class.simpleName)
        // Cached values are stored without their type, so it is checked here
        if (content !is Stage) {
            // Thrown instead of casting, so a wrong cached type fails here with both type names.
            throw IllegalStateException(
                "Unexpected type in object. It is ${content::class.simpleName} but we expect ${Stage::class.simpleName}"
            )
        }
        content
    },

    val onAdvance: suspend (String) -> Unit = { stageId: String ->
        AppUtils.runForDate(stageId, date)
    }
)
