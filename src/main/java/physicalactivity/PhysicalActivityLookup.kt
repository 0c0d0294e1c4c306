/*
 * Fetches a physical activity by id from the Activity content cache. It can be used anywhere a
 * (String) -> Activity.Physical function is expected.
 */
package physicalactivity

import app.cache.Cache
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity

object PhysicalActivityLookup : (String) -> Activity.Physical {
    override fun invoke(id: String): Activity.Physical {
        val contentCache = contentCache<Activity>()
        // A missing id throws NotFoundInCacheException carrying the key and the Physical type
        // name.
        val retrieved = contentCache.get(id) ?: throw NotFoundInCacheException(
            key = id,
            type = Activity.Physical::class.qualifiedName,
        )
        // An entry of any other Activity kind throws an IllegalStateException naming both classes,
        // so callers only ever receive Activity.Physical.
        if (retrieved !is Activity.Physical) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${retrieved::class.qualifiedName} but we expect ${Activity.Physical::class.qualifiedName}"
            )
        }
        return retrieved
    }
}
