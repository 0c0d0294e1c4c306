/*
 * Resolves a RoutineId to a WorkoutRoutineV2 through the Routine cache held by the app graph,
 * using the id's string value as key.
 */
package app.workout.content

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.Routine.WorkoutRoutine.WorkoutRoutineV2
import exakt.mobile.shared.domain.routines.RoutineId

internal class GoalsRoutineLookup : (RoutineId) -> WorkoutRoutineV2 {
    override fun invoke(routineId: RoutineId): WorkoutRoutineV2 {
        // Routines are read from the shared content cache.
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.getGraph().cacheRegistry.caches[Routine::class] as Cache<Routine>
        val key = routineId.value
        // An absent entry raises NotFoundInCacheException that names the expected type.
        val routine = cache.get(key)
            ?: throw NotFoundInCacheException(key, WorkoutRoutineV2::class.simpleName)
        // A cached Routine of any other subtype causes IllegalStateException rather than being
        // returned.
        if (routine !is WorkoutRoutineV2) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${routine::class.simpleName} but we expect ${WorkoutRoutineV2::class.simpleName}"
            )
        }
        return routine
    }

    companion object {
        /**
         * Single shared instance; the class has no fields, so all callers can reuse it.
         */
        val INSTANCE = GoalsRoutineLookup()
    }
}
