package app.exercises

import app.exercise.cache.ExerciseCacheReader
import exakt.mobile.shared.domain.exercise.Exercise

/** The exercise stored in the content cache under [exerciseId]; a missing one throws NotFoundInCacheException. */
fun toKey(exerciseId: String): Exercise = ExerciseCacheReader(exerciseId)
