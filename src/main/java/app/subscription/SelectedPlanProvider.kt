package app.subscription

import app.session.AppSupport
import app.cache.Cache
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.plan.Plan

/**
 * Supplies the plan used as the selected one.
 */
object SelectedPlanProvider : () -> Plan {
    override fun invoke(): Plan {
        // Plans are kept in the shared content cache, keyed by their class
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.graph.cacheRegistry.caches[Plan::class] as Cache<Plan>
        // Returns whichever Plan values() yields first; non-Plan entries are skipped, and an empty
        // cache throws NullValueException.
        return cache.values().firstNotNullOfOrNull { it as? Plan } ?: throw NullValueException(
            Plan::class,
            "No selected plan")
    }
}
