/*
 * Resolves an id to a physical activity from the app-wide cache registry, and fails when the entry
 * is missing or holds another Activity subtype.
 */
package app.routine.levels

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity

object PhysicalActivityLookup : (String) -> Activity.Physical {
    override fun invoke(id: String): Activity.Physical {
        val cache = AppSupport.graph.cacheRegistry.caches
        // All activities share one cache keyed by the Activity base class
        @Suppress("UNCHECKED_CAST")
        val cacheTyped = cache[Activity::class] as Cache<Activity>

        // A cache miss throws NotFoundInCacheException carrying the id and the expected type name.
        val activity: Activity = cacheTyped.get(id)
            ?: throw NotFoundInCacheException(id, Activity.Physical::class.simpleName)
        // A hit of another subtype raises IllegalStateException; passing the check smart-casts the
        // result.
        check(activity is Activity.Physical) {
            "Unexpected type in object. It is " + activity::class.simpleName +
                " but we expect " + Activity.Physical::class.simpleName
        }
        return activity
    }
}
