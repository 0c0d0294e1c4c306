/*
 * Resolves a routine id to a run-and-walk routine through the routine cache of the app-wide cache
 * registry. It is a plain, non-suspending function object, so it can serve directly as the default
 * (RoutineId) -> routine dependency.
 */
package app.running

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

/** Looks up a run-and-walk routine in the content cache. */
internal object RoutineLookup : (RoutineId) -> Routine.SelleBexRoutine {
    override fun invoke(id: RoutineId): Routine.SelleBexRoutine {
        val graph = AppSupport.graph.cacheRegistry
        val contentCache: Cache<Routine> = graph.caches[Routine::class] as Cache<Routine>
        // The cache is keyed by the id's string key, and that key is also what the not-found error
        // reports.
        val key = id.toKey()
        val content = contentCache.get(key)
            ?: throw NotFoundInCacheException(key, Routine.SelleBexRoutine::class.simpleName)
        // A cached routine of any other subtype is reported as IllegalStateException, not as
        // not-found.
        if (content !is Routine.SelleBexRoutine) {
            throw IllegalStateException(
                "Unexpected type in object. It is " +
                    content::class.simpleName +
                    " but we expect " + Routine.SelleBexRoutine::class.simpleName,
            )
        }
        return content
    }
}
