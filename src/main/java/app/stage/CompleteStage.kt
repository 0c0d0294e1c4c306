package app.stage

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue.StringParamValue
import app.data.stage.persistStageAction as persistStageActionDefault
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.stage.action.StageAction

/**
 * Completes the [Stage] specified by the given [stageId] by generating [StageAction.Complete]. Requires
 * the [Stage] to be present in the StageCache.
 *
 * @param stageId the ID of the [Stage] to complete
 * @param date an “input” [LocalDate].
 *
 * @throws NotFoundInCacheException
 */
suspend fun completeStage(
    stageId: String,
    date: LocalDate,
) {
    // A missing entry throws NotFoundInCacheException, and a non-Stage entry throws
    // IllegalStateException below.
    val cached: Any =
        AppSupport.getGraph().cacheRegistry.getStageCache().get(stageId)
        ?: throw NotFoundInCacheException(stageId, Stage::class.qualifiedName)
    if (cached !is Stage) {
        throw IllegalStateException(
            "Unexpected type in object. It is ${cached::class.qualifiedName} but we expect ${Stage::class.qualifiedName}"
        )
    }
    val stageToComplete: Stage = cached

    // Tracking runs before persisting, so the event is sent even if persisting then fails.
    AppSupport.getGraph().tracker.trackEvent(
        AnalyticsEvent.PlatformEvent(
            "complete_stage",
            mapOf("stage_id" to StringParamValue(stageToComplete.stageId))
        )
    )

    persistStageActionDefault(
        StageAction.Complete(
            stageId = stageId,
            date = date,
            creationTimestamp = AppSupport.getGraph().dateProvider.now(),
        )
    )
}
