/*
 * Resolves an activity id to a cached Activity.Physical, throwing NotFoundInCacheException when no
 * entry exists and IllegalStateException when the entry is another kind of activity.
 */
package telvavio

import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.content.contentCache

object ActivityLookup : (String) -> Activity.Physical {
    override fun invoke(id: String): Activity.Physical {
        val currentCache = contentCache<Activity>()
        // Held as Any so the is-check below tests whatever the cache returned; after it, the smart
        // cast makes the return type-correct.
        val value: Any = currentCache.get(id)
            ?: throw NotFoundInCacheException(id, Activity.Physical::class.simpleName)
        // Only physical activities are accepted here
        if (value !is Activity.Physical) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${value::class.simpleName} but we expect ${Activity.Physical::class.simpleName}"
            )
        }
        return value
    }
}
