/*
 * Bundles a training plan with a suspend supplier of the current stage. The no-argument
 * constructor reads the plan at once from the app graph's TrainingPlan cache and looks up the
 * stage only when the supplier is invoked, so building the object may throw but the stage lookup
 * is deferred.
 */
package app.domain.activities

import app.cache.Cache
import app.session.AppSupport
import app.stage.getCurrentStageFromNewContext
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

data class GetActivitiesDeprecatedByContext  constructor(
    val selectedTrainingPlan: TrainingPlan,
    val currentStage: suspend () -> Stage?,
) {
    constructor() : this(
        selectedTrainingPlan = selectedTrainingPlan(),
        currentStage = {
            getCurrentStageFromNewContext()
        },
    )
}

private fun selectedTrainingPlan(): TrainingPlan {
    @Suppress("UNCHECKED_CAST")
    val cache = AppSupport.getGraph().cacheRegistry.caches[TrainingPlan::class] as Cache<TrainingPlan>
    // An empty cache throws NullValueException here instead of yielding null; if the cache holds
    // several entries, only the first one returned by values() is used.
    val plan: Any = cache.values().firstOrNull()
        ?: throw NullValueException(
            TrainingPlan::class,
            "No selected training plan",
        )
    // The content cache is untyped at runtime, so the element type is checked here.
    if (plan !is TrainingPlan) {
        throw IllegalStateException(
            "Unexpected type in object. It is ${plan::class.simpleName} but we expect ${TrainingPlan::class.simpleName}"
        )
    }
    return plan
}
