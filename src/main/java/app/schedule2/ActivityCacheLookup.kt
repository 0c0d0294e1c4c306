/*
 * Fetches an entry from the registry's Activity cache by key and hands it back only when it is a
 * physical activity.
 */
package app.schedule2

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity

// Looks up a physical activity by id in the activity content cache.
object ActivityCacheLookup : (String) -> Activity.Physical {
    override fun invoke(key: String): Activity.Physical {
        // The cast is unchecked, so the registry must map Activity::class to a Cache<Activity>.
        @Suppress("UNCHECKED_CAST")
        val contentCache = AppSupport.graph.cacheRegistry.caches[Activity::class] as Cache<Activity>
        // A missing key throws NotFoundInCacheException, and a cached activity that is not
        // physical throws IllegalStateException naming both types.
        val value = contentCache.get(key)
            ?: throw NotFoundInCacheException(key, Activity.Physical::class.simpleName)
        if (value !is Activity.Physical) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${value::class.simpleName} but we expect ${Activity.Physical::class.simpleName}"
            )
        }
        return value
    }
}
