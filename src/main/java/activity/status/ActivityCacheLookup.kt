/*
 * Resolves an activity id to its Activity in the app-wide activity cache, throwing rather than
 * returning null.
 */
package activity.status

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity

internal val ActivityCacheLookup: (String) -> Activity = {
    @Suppress("UNCHECKED_CAST")
    val cache = AppSupport.graph.cacheRegistry.caches[Activity::class] as Cache<Activity>
    val item: Any = cache.get(it)
        ?: throw NotFoundInCacheException(it, Activity::class.simpleName)
    if (item !is Activity) {
        throw IllegalStateException(
            "Unexpected type in object. It is ${item::class.simpleName} but we expect ${Activity::class.simpleName}"
        )
    }
    item
}
