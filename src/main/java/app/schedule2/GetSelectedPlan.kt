package app.schedule2

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.plan.Plan

val getSelectedPlan = fun(): Plan {
    // Session caches are keyed by the class of their content
    @Suppress("UNCHECKED_CAST")
    val cache = AppSupport.graph.cacheRegistry.caches[Plan::class] as Cache<Plan>

    // Takes the first cached plan and throws NullValueException when the cache holds none.
    return cache.values().filterIsInstance<Plan>().firstOrNull() ?: throw NullValueException(Plan::class, "No selected plan")
}
