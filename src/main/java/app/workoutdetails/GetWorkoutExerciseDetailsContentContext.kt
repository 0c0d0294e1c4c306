/*
 * Bundles the lookups that the workout exercise details builders call, and each can be replaced
 * through the constructor. getWorkout reads the Activity cache from the app graph and returns only
 * a Physical Workout. A missing entry throws NotFoundInCacheException, and any other Activity
 * subtype fails through error. The status checks default to getActivityStatus, exercises to
 * ExerciseCacheLoader and strings to LocalizedStringsProvider.
 */
package app.workoutdetails

import activity.status.WorkoutStatus
import activity.status.getActivityStatus
import app.cache.Cache
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.exercise.Exercise
import app.exercise.cache.ExerciseCacheLoader
import app.session.AppSupport
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import localization.LocalizedStringsProvider

/**
 * Default values are evaluated once per instance, so localizedStrings is fetched when the context
 * is built, not on each use.
 */
data class GetWorkoutExerciseDetailsContentContext(

	val getWorkout: suspend (id: String) -> Activity.Physical.Workout = { exerciseId ->

		// Activities are cached per class; the cache registered for Activity holds the workouts.
		val workout = (AppSupport.graph.cacheRegistry.caches[Activity::class] as Cache<Activity>).get(exerciseId)
			?: throw NotFoundInCacheException(
				exerciseId,
				Activity.Physical.Workout::class.qualifiedName,
			)

		if (workout !is Activity.Physical.Workout) {
			error(
				"Unexpected type in object. " +
					"It is ${workout::class.qualifiedName} " +
					"but we expect ${Activity.Physical.Workout::class.qualifiedName}",
			)
		}

		workout
	},

	val checkWorkoutStatus: suspend (date: LocalDate, workoutId: String) -> WorkoutStatus = ::getActivityStatus,

	val checkPhysicalActivityStatus: suspend (date: LocalDate, activityId: String) -> WorkoutStatus = ::getActivityStatus,

	val exercise: (id: String) -> Exercise = { ExerciseCacheLoader(it) },

	val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
)
