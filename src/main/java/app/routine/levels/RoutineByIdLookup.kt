/*
 * Resolves a RoutineId to its cached Routine through the app-wide cache registry, throwing when
 * nothing is stored under the id's key; the object itself serves as a function value.
 */
package app.routine.levels

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

object RoutineByIdLookup : (RoutineId) -> Routine {
    override fun invoke(id: RoutineId): Routine {
        val cache = AppSupport.graph.cacheRegistry.caches
        @Suppress("UNCHECKED_CAST")
        val cacheTyped = cache[Routine::class] as Cache<Routine>

        // The cache is read by this derived key, which the exception also reports on a miss.
        val key = id.toKey()
        val routine: Routine = cacheTyped.get(key)
            ?: throw NotFoundInCacheException(key, Routine::class.simpleName)
        check(routine is Routine) {
            "Unexpected type in object. It is " + routine::class.simpleName +
                " but we expect " + Routine::class.simpleName
        }
        return routine
    }
}
