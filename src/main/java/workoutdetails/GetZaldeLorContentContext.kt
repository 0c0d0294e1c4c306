/*
 * Bundles the lookups and strings that getZaldeLorContent reads, each with a default that a caller
 * can replace through the constructor. The default routine, activity and selected exercise lookups
 * read the app graph's content cache for their class. They throw NotFoundInCacheException on a
 * missing key and IllegalStateException when the entry is another subtype. Default arguments are
 * evaluated when the context is built, so localizedStrings is fetched once per context. The
 * lambdas touch the cache and entitlement only when called.
 */
package workoutdetails

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId
import localization.LocalizedStringsProvider
import subscription.AvailabilityResult
import subscription.GetFeatureAvailabilityContext
import subscription.evaluateEntitlement

data class GetZaldeLorContentContext(
    val getWorkoutRoutine: (RoutineId) -> Routine.WorkoutRoutine = {
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.getGraph().cacheRegistry.contentCache[Routine::class] as Cache<Routine>
        val key = it.key
        val content = cache[key]
            ?: throw NotFoundInCacheException(key, Routine.WorkoutRoutine::class.simpleName)
        if (content !is Routine.WorkoutRoutine) {
            // The cache is typed as Cache<Routine>, so a key can resolve to another Routine
            // subtype, which is rejected here.
            throw IllegalStateException(
                "Unexpected type in object. It is ${content::class.simpleName} but we expect ${Routine.WorkoutRoutine::class.simpleName}"
            )
        }
        content
    },
    val getPhysicalActivity: suspend (String) -> Activity.Physical = {
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.getGraph().cacheRegistry.contentCache[Activity::class] as Cache<Activity>
        val content = cache[it]
            ?: throw NotFoundInCacheException(it, Activity.Physical::class.simpleName)
        if (content !is Activity.Physical) {
            // The activity is looked up by the raw string id, unlike the routine and the selected
            // exercise, which use their id's key.
            throw IllegalStateException(
                "Unexpected type in object. It is ${content::class.simpleName} but we expect ${Activity.Physical::class.simpleName}"
            )
        }
        content
    },
    val getSelectedExercise: (SelectedExerciseId) -> SelectedExercise = { id ->
        val key = id.key
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.getGraph().cacheRegistry.contentCache[SelectedExercise::class] as Cache<SelectedExercise>
        val content = cache[key]
            ?: throw NotFoundInCacheException(key, SelectedExercise::class.simpleName)
        if (content !is SelectedExercise) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${content::class.simpleName} but we expect ${SelectedExercise::class.simpleName}"
            )
        }
        content
    },
    val getAvailability: suspend () -> AvailabilityResult = {
        evaluateEntitlement(GetFeatureAvailabilityContext())
    },
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get()
)
