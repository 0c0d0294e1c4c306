/*
 * Looks up a routine by id in the app-wide cache registry, without suspending, and returns it only
 * if it is a WorkoutRoutineV2.
 */
package app.workoutsummary

import app.session.AppSupport
import app.cache.Cache
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

internal val WorkoutRoutineCacheLookup = { routineId: RoutineId ->
    val caches = AppSupport.graph.cacheRegistry.caches
    @Suppress("UNCHECKED_CAST")
    val cache = caches[Routine::class] as Cache<Routine>

    val key = routineId.toKey()
    val cached = cache.get(key)
        ?: throw NotFoundInCacheException(key, Routine.WorkoutRoutine.WorkoutRoutineV2::class.simpleName)
    cached as? Routine.WorkoutRoutine.WorkoutRoutineV2
        ?: throw IllegalStateException(
            "Unexpected type in object. It is " + cached::class.simpleName +
                " but we expect " + Routine.WorkoutRoutine.WorkoutRoutineV2::class.simpleName
        )
}
