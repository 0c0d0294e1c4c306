/*
 * Resolves a RoutineId to its WorkoutRoutine in the app graph's Routine cache under toKey(). A
 * missing entry throws NotFoundInCacheException and another routine subtype throws
 * IllegalStateException; it is GetWorkoutDetailsContentContext's default getWorkoutRoutine.
 */
package workoutdetails

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

val WorkoutRoutineLookup2: (RoutineId) -> Routine.WorkoutRoutine = {
	val types = AppSupport.getGraph().cacheRegistry.cacheMap
	val contentCache = types[Routine::class] as Cache<*>

	val routineId = it.toKey()

	val result = contentCache[routineId] ?: throw NotFoundInCacheException(
		key = routineId,
		type = Routine.WorkoutRoutine::class.simpleName,
	)

	if (result !is Routine.WorkoutRoutine) {
		// Reached when the key holds a routine that is not a WorkoutRoutine.
		throw IllegalStateException(
			"Unexpected type in object. It is ${result::class.simpleName} but we expect ${Routine.WorkoutRoutine::class.simpleName}"
		)
	}
	result
}
