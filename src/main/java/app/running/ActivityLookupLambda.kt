/*
 * Resolves an activity id to a run-and-walk activity through the activity cache of the app-wide
 * cache registry. A missing entry throws NotFoundInCacheException, and an entry of another
 * activity type throws IllegalStateException.
 */
package app.running

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity

/** Looks up a run-and-walk activity in the content cache. */
internal object ActivityLookupLambda {
    suspend operator fun invoke(activityId: String): Activity.Physical.SelleBex {
        val graph = AppSupport.graph.cacheRegistry
        // The cast is to a non-null type, so having no cache registered under Activity::class
        // throws here, before any lookup.
        val contentCache: Cache<Activity> = graph.caches[Activity::class] as Cache<Activity>
        val content = contentCache.get(activityId)
            ?: throw NotFoundInCacheException(activityId, Activity.Physical.SelleBex::class.simpleName)
        if (content !is Activity.Physical.SelleBex) {
            throw IllegalStateException(
                "Unexpected type in object. It is " +
                    content::class.simpleName +
                    " but we expect " + Activity.Physical.SelleBex::class.simpleName,
            )
        }
        return content
    }
}
