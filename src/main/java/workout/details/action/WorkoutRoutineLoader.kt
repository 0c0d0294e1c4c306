package workout.details.action

import app.cache.Cache
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import app.session.AppSupport

internal class WorkoutRoutineLoader : suspend (String) -> Unit {

    /**
     * Checks that the routine to start is cached. Throws NotFoundInCacheException when the id has no
     * cache entry, and IllegalStateException when the entry is not a WorkoutRoutine.
     */
    override suspend operator fun invoke(workoutRoutineId: String) {
        val id = RoutineId(workoutRoutineId)
        // Content caches are keyed by the class of the content they hold.
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.graph.cacheRegistry.caches[Routine::class] as Cache<Routine>
        val key = id.toKey()
        val routine = cache.get(key)
            ?: throw NotFoundInCacheException(key, Routine.WorkoutRoutine::class.simpleName)
        // Only workout routines can start a session. Other Routine subtypes are rejected here.
        if (routine !is Routine.WorkoutRoutine) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${routine::class.simpleName} but we expect ${Routine.WorkoutRoutine::class.simpleName}"
            )
        }
    }

}
