/*
 * Returns the first plan held in the plan cache of the graph's cache registry, and throws when
 * there is none.
 */
package app.splash2

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.plan.Plan

fun selectedPlanProvider(): Plan {
    val kClass = Plan::class
    val contentCache = AppSupport.getGraph().cacheRegistry.caches
    // The cache of plans is looked up by its content class.
    @Suppress("UNCHECKED_CAST")
    val content = (contentCache[kClass] as Cache<Plan>).values()
    // Keeping only Plan instances drops any null entries, and an empty result makes the method
    // throw below.
    val filteredList = ArrayList<Plan?>()
    for (item in content) {
        if (item is Plan) {
            filteredList.add(item)
        }
    }
    val plan = filteredList.firstOrNull()
    val result = plan
    if (result != null) {
        return result
    }
    throw NullValueException(Plan::class, "No selected plan")
}
