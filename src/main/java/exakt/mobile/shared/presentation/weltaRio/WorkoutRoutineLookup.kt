/*
 * Resolves a RoutineId to a workout routine from the Routine-keyed cache, throwing when the entry
 * is missing or is another Routine subtype.
 */
package exakt.mobile.shared.presentation.weltaRio

import app.session.AppSupport
import app.cache.Cache
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

// Reads a workout routine from the routine content cache.
object WorkoutRoutineLookup : (RoutineId) -> Routine.WorkoutRoutine {
    override fun invoke(id: RoutineId): Routine.WorkoutRoutine {
        // The cache is keyed by Routine, not WorkoutRoutine, so a found entry can still fail the
        // type check below.
        val cache = AppSupport.graph.cacheRegistry.caches[Routine::class] as Cache<*>
        val idValue = id.value
        // A miss reports WorkoutRoutine as the expected type in NotFoundInCacheException.
        val routine = cache.get(idValue)
            ?: throw NotFoundInCacheException(idValue, Routine.WorkoutRoutine::class.qualifiedName)
        if (routine !is Routine.WorkoutRoutine) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + routine::class.qualifiedName +
                    " but we expect " + Routine.WorkoutRoutine::class.qualifiedName
            )
        }
        return routine
    }
}
