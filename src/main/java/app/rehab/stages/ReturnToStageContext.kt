/*
 * Holds what is needed to send a user back to an earlier stage, each part replaceable through the
 * constructor. Stage lookup reads the content cache and throws when the id is missing or the entry
 * is not a Stage. The current stage comes from getCurrentStageFromNewContext and must not be null.
 * Advancing starts a stage without passing a date, events go to the graph tracker, and
 * trackRegression resets activity levels for one stage id.
 */
package app.rehab.stages

import app.session.AppSupport.Companion.graph
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.stage.Stage
import app.stage.StageStart as AppUtils
import app.stage.ResetActivityLevelsFromStage
import app.stage.getCurrentStageFromNewContext
import stage.resetActivityLevelsFromStage
import app.analytics.tracking.GlobalTracker

class ReturnToStageContext(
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

    val getCurrentStage: suspend () -> Stage = {
        getCurrentStageFromNewContext()
            ?: throw NullValueException(Stage::class, "Current Stage is expected at this point")
    },

    val advanceToStage: suspend (String) -> Unit = { stageId: String ->
        AppUtils.runForDate(stageId)
    },

    val tracker: GlobalTracker = graph.tracker,

    val trackRegression: suspend (String) -> Unit = { stageId: String ->
        resetActivityLevelsFromStage(ResetActivityLevelsFromStage(), stageId)
    }
)
