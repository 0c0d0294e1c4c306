/*
 * Fetches a Routine from the content cache by its RoutineId, converting the id to a cache key
 * first. A missing key raises NotFoundInCacheException naming that key; an entry that is not a
 * Routine raises IllegalStateException.
 */
package telvavio

import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

object RoutineLookup : (RoutineId) -> Routine {
    override fun invoke(id: RoutineId): Routine {
        val currentCache = contentCache<Routine>()
        // The converted key, not the id itself, is used both for the lookup and in the not-found
        // error.
        val key = id.toKey()
        val value: Any = currentCache.get(key)
            ?: throw NotFoundInCacheException(key, Routine::class.simpleName)
        // The cached entry under this key may be of another type
        if (value !is Routine) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${value::class.simpleName} but we expect ${Routine::class.simpleName}"
            )
        }
        return value
    }
}
