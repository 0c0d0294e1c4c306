/*
 * Resolves a SelectedExerciseId to its cached SelectedExercise as a function object, so it can be
 * passed wherever a (SelectedExerciseId) -> SelectedExercise is expected, such as
 * getSimulatedExercisePoolReports. It follows the same steps as the default getSelectedExercise
 * lookup in GetZaldeLorContentContext.
 */
package workoutdetails

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId

object SelectedExerciseCacheLookup : (SelectedExerciseId) -> SelectedExercise {
    override fun invoke(id: SelectedExerciseId): SelectedExercise {
        val key = id.key
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.getGraph().cacheRegistry.contentCache[SelectedExercise::class] as Cache<SelectedExercise>
        // A missing key throws rather than returning null.
        val content = cache[key]
            ?: throw NotFoundInCacheException(key, SelectedExercise::class.simpleName)
        if (content !is SelectedExercise) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${content::class.simpleName} but we expect ${SelectedExercise::class.simpleName}"
            )
        }
        return content
    }

}
