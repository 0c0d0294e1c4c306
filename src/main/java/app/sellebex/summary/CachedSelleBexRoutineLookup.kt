package app.sellebex.summary

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

/**
 * Looks up the [Routine.SelleBexRoutine] identified by the given [RoutineId] from [AppSupport]'s content cache.
 *
 * Suitable as a default for the `getSelleBexRoutine` field of
 * [app.sellebex.summary.GetSelleBexSessionContentContext] in production code.
 *
 * @param id A [RoutineId] identifying the routine to retrieve.
 * @return The [Routine.SelleBexRoutine] stored in the app-level cache for the given [id].
 * @throws exakt.mobile.shared.data.common.cache.NotFoundInCacheException if no entry exists for [id].
 * @throws IllegalStateException if the cached entry is not a [Routine.SelleBexRoutine].
 */
internal object CachedSelleBexRoutineLookup : (RoutineId) -> Routine.SelleBexRoutine {
    override fun invoke(id: RoutineId): Routine.SelleBexRoutine {
        // Unchecked cast: element types are not verified, and a missing Routine entry in the cache
        // map fails at this cast.
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.graph.cacheRegistry.caches[Routine::class] as Cache<Routine>
        val key = id.toKey()
        // A miss throws rather than returning null, naming the expected run-and-walk type.
        val routine = cache[key] ?: throw NotFoundInCacheException(key, Routine.SelleBexRoutine::class.qualifiedName)

        // Any other Routine subtype found under this key fails here, with both type names in the
        // message.
        return routine as? Routine.SelleBexRoutine
            ?: error("Unexpected type in object. It is ${routine::class.qualifiedName} but we expect ${Routine.SelleBexRoutine::class.qualifiedName}")
    }
}
