/*
 * Binds one routine id to a callable that, given an exercise pool id, returns simulated exercise
 * pool reports. Each call looks up the workout routine in the registry's caches map, and passes it
 * to getSimulatedExercisePoolReports. It also passes SelectedExerciseCacheLookup and a lambda that
 * loads the pool's reports with the graph preferences.
 */
package workoutdetails

import app.cache.Cache
import app.exercisepool.getAllReportsForExercisePool
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId

class SimulateRotationLambda(val routineId: RoutineId) {
	/**
	 * The routine is looked up again on every call, before getSimulatedExercisePoolReports runs,
	 * so a missing or mistyped routine throws before any reports are requested.
	 */
	suspend operator fun invoke(exercisePoolId: String) = getSimulatedExercisePoolReports(
		id = routineId,
		exercisePoolId = exercisePoolId,
		getSelectedExercise = SelectedExerciseCacheLookup,
		getExercisePoolReports = { getAllReportsForExercisePool(exercisePoolId, AppSupport.getGraph().preferences) },
		workoutRoutine = run {
			// This reads cacheRegistry.caches, whereas the other lookups here read
			// cacheRegistry.cacheMap.
			val types = AppSupport.getGraph().cacheRegistry.caches
			val contentCache = types[Routine::class] as Cache<*>
			val routineKey = routineId.toKey()
			val result = contentCache[routineKey] ?: throw NotFoundInCacheException(
				key = routineKey,
				type = Routine.WorkoutRoutine::class.simpleName,
			)
			// The Routine cache holds every routine kind, so a non-workout routine under this key
			// is rejected here.
			if (result !is Routine.WorkoutRoutine) {
				throw IllegalStateException(
					"Unexpected type in object. It is ${result::class.simpleName} but we expect ${Routine.WorkoutRoutine::class.simpleName}"
				)
			}
			result
		},
	)
}
