/*
 * Gathers what building workout details content needs, each defaulting to a read from the app
 * graph's cache registry or to a shared service, so any one can be swapped. Kotlin evaluates
 * default values when an instance is built, so tracker, trainingPlan and localizedStrings are
 * fetched at construction, while the function-typed fields read caches only when invoked. Building
 * a default instance therefore throws NullValueException if no training plan is cached. The cache
 * lookups throw NotFoundInCacheException for a missing key and IllegalStateException when the
 * stored value has another type.
 */
package workoutdetails

import activity.status.WorkoutStatus
import activity.status.getActivityStatus
import app.analytics.tracking.GlobalTracker
import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import localization.LocalizedStringsProvider
import subscription.Availability
import subscription.GetFeatureAvailabilityContext
import subscription.evaluateEntitlement

// The first cached training plan is the selected one.
private fun selectedTrainingPlan(): TrainingPlan {
	// Which plan counts as selected depends on the iteration order of values(); an empty cache
	// gives null and falls through to the NullValueException.
	val plan = (AppSupport.getGraph().cacheRegistry.cacheMap[TrainingPlan::class] as Cache<*>).values()
		.firstOrNull()
		?: throw NullValueException(TrainingPlan::class, "No selected training plan")
	// The cache is typed Cache<*>, so the element's type is checked here, and the smart cast on
	// return relies on it.
	if (plan !is TrainingPlan) {
		throw IllegalStateException(
			"Unexpected type in object. It is ${plan::class.simpleName} but we expect ${TrainingPlan::class.simpleName}"
		)
	}
	return plan
}

data class GetWorkoutDetailsContentContext(
	val getWorkoutRoutine: (RoutineId) -> Routine.WorkoutRoutine = WorkoutRoutineLookup2,
	val getPhysicalActivity: suspend (String) -> Activity.Physical = {
		val types = AppSupport.getGraph().cacheRegistry.cacheMap
		val contentCache = types[Activity::class] as Cache<*>
		val result = contentCache[it] ?: throw NotFoundInCacheException(
			key = it,
			type = Activity.Physical::class.simpleName,
		)
		if (result !is Activity.Physical) {
			// The value comes from the cache registered for Activity as a whole, so a non-physical
			// activity stored under this key is rejected here.
			throw IllegalStateException(
				"Unexpected type in object. It is ${result::class.simpleName} but we expect ${Activity.Physical::class.simpleName}"
			)
		}
		result
	},
	val tracker: GlobalTracker = app.session.AppSupport.getGraph().tracker,
	val getSelectedExercise: (SelectedExerciseId) -> SelectedExercise = SelectedExerciseLookup2,
	val getAvailability: suspend () -> Availability = {
		evaluateEntitlement(
			GetFeatureAvailabilityContext()
		)
	},
	val checkPhysicalActivityStatus: suspend (LocalDate, String) -> WorkoutStatus = { date, activityId ->
		val activityStatus = getActivityStatus(
			activityDate = date,
			activityId = activityId,
		)
		activityStatus
	},
	val trainingPlan: TrainingPlan = selectedTrainingPlan(),
	val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
)
