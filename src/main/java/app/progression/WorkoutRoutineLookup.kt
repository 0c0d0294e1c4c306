/*
 * Fetches a routine by its key from the Routine cache in the app graph. It returns the routine
 * only if it is a WorkoutRoutineV2 and throws otherwise.
 */
package app.progression

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.Routine.WorkoutRoutine.WorkoutRoutineV2
import exakt.mobile.shared.domain.routines.RoutineId

object WorkoutRoutineLookup : (RoutineId) -> WorkoutRoutineV2 {
    override fun invoke(input: RoutineId): WorkoutRoutineV2 {
        // If no cache is registered under Routine::class, casting the null lookup to a non-null
        // type throws.
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.getGraph().cacheRegistry.caches[Routine::class] as Cache<Routine>
        val key = input.toKey()
        // A missing key throws NotFoundInCacheException. A routine of another subtype throws
        // IllegalStateException below.
        val routine = cache[key] ?: throw NotFoundInCacheException(key, WorkoutRoutineV2::class.qualifiedName)
        if (routine !is WorkoutRoutineV2) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${routine::class.qualifiedName} but we expect ${WorkoutRoutineV2::class.qualifiedName}",
            )
        }
        return routine
    }
}
