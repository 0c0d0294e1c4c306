/*
 * Logs a failed exercise video load by fetching the exercise from the Exercise-keyed cache and
 * checking its type. It then logs an error with a VideoNotLoadingErrorException holding the
 * exercise name, video URL and error code.
 */
package exakt.mobile.shared.presentation.weltaRio

import app.session.AppSupport
import app.cache.Cache
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.exercise.Exercise

object ExerciseVideoLogger {
    // Looks up the exercise in the content cache and logs that its video failed to load.
    fun reportVideoNotLoading(exerciseId: String, errorCode: Int?) {
        // A missing entry throws before anything is logged, and null media gives a null URL in the
        // exception.
        val exercise = (AppSupport.graph.cacheRegistry.caches[Exercise::class] as Cache<*>).get(exerciseId)
            ?: throw NotFoundInCacheException(exerciseId, Exercise::class.qualifiedName)
        if (exercise !is Exercise) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + exercise::class.qualifiedName +
                    " but we expect " + Exercise::class.qualifiedName
            )
        }
        val logger = AppSupport.graph.logger
        val name = exercise.name
        logger.logError(
            "VideoNotLoading",
            "Video not loading in $name",
            VideoNotLoadingErrorException(name, exercise.media?.videoUrl, errorCode)
        )
    }
}
