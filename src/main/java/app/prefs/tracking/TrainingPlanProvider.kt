/*
 * Returns the current training plan as the first value in the app graph's training plan cache, and
 * serves as the default plan lookup in SetAnalyticsCustomKeysContext.
 */
package app.prefs.tracking

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

object TrainingPlanProvider : () -> TrainingPlan {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): TrainingPlan {
        // The content caches are keyed by the class of their content
        val contentCaches = AppSupport.getGraph().cacheRegistry.caches
        val trainingPlanCache = contentCaches[TrainingPlan::class] as Cache<TrainingPlan>
        // An empty cache raises NullValueException. The value is typed Any so that the type check
        // below still runs despite the unchecked cast.
        val trainingPlan: Any = trainingPlanCache.values().firstOrNull()
            ?: throw NullValueException(TrainingPlan::class, "No selected training plan")
        if (trainingPlan !is TrainingPlan) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + trainingPlan::class.simpleName +
                    " but we expect " + TrainingPlan::class.simpleName
            )
        }
        return trainingPlan
    }
}
