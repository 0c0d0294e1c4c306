package app.sellebex.summary

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

/**
 * Looks up the [Routine] identified by the given [RoutineId] from [AppSupport]'s content cache.
 *
 * Suitable as a default for the `routine` field of [GetSelleBexSummaryContentContext]
 * in production code.
 *
 * @param id A [RoutineId] identifying the routine to retrieve.
 * @return The [Routine] stored in the app-level cache for the given [id].
 * @throws exakt.mobile.shared.data.common.cache.NotFoundInCacheException if no entry exists for [id].
 * @throws IllegalStateException if the cached entry is not a [Routine].
 */
internal object RoutineLookup : (RoutineId) -> Routine {
    /**
     * Unlike the run-and-walk lookup, any Routine subtype is accepted.
     */
    override fun invoke(id: RoutineId): Routine {
        // Unchecked cast: element types are not verified, and a missing Routine entry in the cache
        // map fails at this cast.
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.graph.cacheRegistry.caches[Routine::class] as Cache<Routine>
        val key = id.toKey()
        // A miss throws with the key instead of returning null.
        val routine = cache[key] ?: throw NotFoundInCacheException(key, Routine::class.qualifiedName)

        return routine as? Routine
            ?: error("Unexpected type in object. It is ${routine::class.qualifiedName} but we expect ${Routine::class.qualifiedName}")
    }
}
