/*
 * Resolves a SelectedExerciseId to its SelectedExercise from the per-class content cache and fails
 * rather than returning null. A missing key throws NotFoundInCacheException, and an entry of
 * another type throws IllegalStateException.
 */
package app.selnetro

import app.session.AppSupport
import app.cache.Cache
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId

internal object SelectedExerciseGetter : (SelectedExerciseId) -> SelectedExercise {

    override fun invoke(id: SelectedExerciseId): SelectedExercise {
        val key = id.toKey()
        // Content caches are kept per content class
        @Suppress("UNCHECKED_CAST")
        val contentCache = AppSupport.graph.cacheRegistry.caches[SelectedExercise::class] as Cache<SelectedExercise>
        // The cast above is unchecked, so the cache may still hold other objects; typing the value
        // as Any keeps the type check below meaningful.
        val selectedExercise: Any = contentCache.get(key)
            ?: throw NotFoundInCacheException(
                key = key,
                type = SelectedExercise::class.simpleName
            )

        if (selectedExercise is SelectedExercise)
            return selectedExercise
        throw IllegalStateException(
            "Unexpected type in object. It is " +
                    "${selectedExercise::class.simpleName} but we expect ${SelectedExercise::class.simpleName}"
        )
    }
}
