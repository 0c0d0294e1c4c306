/*
 * Resolves a SelectedExerciseId to its SelectedExercise in the app graph's cache under id.toKey().
 * A missing entry throws NotFoundInCacheException and a value of another type throws
 * IllegalStateException; it is the default getSelectedExercise of GetWorkoutDetailsContentContext.
 */
package workoutdetails

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId

val SelectedExerciseLookup2: (SelectedExerciseId) -> SelectedExercise = { id ->
	val exerciseId = id.toKey()

	val types = AppSupport.getGraph().cacheRegistry.cacheMap
	val contentCache = types[SelectedExercise::class] as Cache<*>
	val result = contentCache[exerciseId] ?: throw NotFoundInCacheException(
		key = exerciseId,
		type = SelectedExercise::class.simpleName
	)

	if (result !is SelectedExercise) {
		// Cache<*> yields an untyped value; passing this check smart-casts result to
		// SelectedExercise.
		throw IllegalStateException(
			"Unexpected type in object. It is ${result::class.simpleName} but we expect ${SelectedExercise::class.simpleName}"
		)
	}
	result
}
