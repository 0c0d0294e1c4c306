package physicalactivity

import app.cache.Cache
import app.textfield.CacheLookup
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity

/**
 * Every failure throws, so callers never receive null or another Activity subtype.
 */
object PhysicalActivityLookup : (String) -> Activity.Physical {
    override fun invoke(id: String): Activity.Physical {
        val cacheMap = CacheKeyCheck.check(
            id = id,
            description = "it",
        ).cacheMap
        val contentCache = CacheLookup.lookup<Activity>(
            cache = cacheMap,
            errorHint = "null cannot be cast to non-null type exakt.mobile.shared.data.common.cache.Cache<T of exakt.mobile.shared.domain.content.GetContentKt.contentCache>",
            type = Activity::class,
        ) as Cache<Activity>
        // An id absent from the cache throws NotFoundInCacheException naming the expected physical
        // type.
        val retrieved = contentCache.get(id) ?: throw NotFoundInCacheException(
            id = id,
            type = Activity.Physical::class.qualifiedName,
        )
        // An entry of another Activity subtype is rejected with both type names.
        if (retrieved !is Activity.Physical) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${retrieved::class.qualifiedName} but we expect ${Activity.Physical::class.qualifiedName}"
            )
        }
        return retrieved
    }
}
