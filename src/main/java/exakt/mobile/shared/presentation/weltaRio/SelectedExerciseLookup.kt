/*
 * Resolves a SelectedExerciseId to its SelectedExercise by reading the SelectedExercise-keyed
 * cache in the app graph's registry, throwing instead of returning null.
 */
package exakt.mobile.shared.presentation.weltaRio

import app.session.AppSupport
import app.cache.Cache
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId

// Reads a selected exercise from the content cache.
object SelectedExerciseLookup : (SelectedExerciseId) -> SelectedExercise {
    override fun invoke(id: SelectedExerciseId): SelectedExercise {
        val idValue = id.value
        // The raw id value is the cache key, and the cast throws if the registry entry is not a
        // Cache.
        val exercise = (AppSupport.graph.cacheRegistry.caches[SelectedExercise::class] as Cache<*>).get(idValue)
        return when {
            exercise == null -> {
                throw NotFoundInCacheException(idValue, SelectedExercise::class.qualifiedName)
            }

            // An entry of another type throws IllegalStateException naming both the found class
            // and the expected class.
            exercise !is SelectedExercise -> {
                throw IllegalStateException(
                    "Unexpected type in object. It is " + exercise::class.qualifiedName +
                        " but we expect " + SelectedExercise::class.qualifiedName
                )
            }

            else -> {
                exercise
            }
        }
    }
}
