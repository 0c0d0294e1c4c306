/*
 * Fetches a Routine by id from the app graph's cache registered under Routine::class, keyed by the
 * id's value. A missing entry throws NotFoundInCacheException, and an entry of another type throws
 * IllegalStateException, so callers only ever receive a Routine.
 */
package rehab.questionnaire

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

object DifficultyRoutineLookup : (RoutineId) -> Routine {

    override fun invoke(id: RoutineId): Routine {
        // If no cache is registered for Routine, the map returns null and this cast throws.
        val cache = AppSupport.getGraph().cacheRegistry.caches[Routine::class] as Cache<*>
        val key = id.value
        val content = cache.get(key)
            ?: throw NotFoundInCacheException(key, Routine::class.simpleName)
        if (content !is Routine) {
            error("Unexpected type in object. It is ${content::class.simpleName} but we expect ${Routine::class.simpleName}")
        }
        return content
    }
}
