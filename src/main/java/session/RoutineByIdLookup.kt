/*
 * Resolves a routine id to a Routine held in the app-wide cache registry, throwing instead of
 * returning null.
 */
package session

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

object RoutineByIdLookup : (RoutineId) -> (Routine) {
    override fun invoke(id: RoutineId): Routine {

        // The generic type argument in this cast is not checked at runtime, so the type test below
        // does that check.
        val contentCache = AppSupport.graph.cacheRegistry.caches[Routine::class] as Cache<Routine>

        val intentKey = id.toKey()

        // A missing key throws NotFoundInCacheException, which carries the key and the Routine
        // type name.
        val cachedObject: Any = contentCache.get(intentKey)
            ?: throw NotFoundInCacheException(intentKey, Routine::class.qualifiedName)

        // Another type stored under the same key is reported with both class names.
        if (cachedObject !is Routine) {
            throw IllegalStateException(
                "Unexpected type in object. It is " +
                        cachedObject::class.qualifiedName +
                        " but we expect ${Routine::class.qualifiedName}"
            )
        }

        return cachedObject
    }
}
