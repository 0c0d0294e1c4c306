/*
 * Finds a workout activity by key in the activity cache, as a function object that
 * CreateGroupsForSchedulingContext uses as its default lookup.
 */
package app.schedule2

import app.session.AppSupport
import app.cache.Cache
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity

object WorkoutV1ActivityLookup : (String) -> Activity.Physical.Workout.V1 {
    override fun invoke(it: String): Activity.Physical.Workout.V1 {
        val cache = AppSupport.getGraph().cacheRegistry.caches[Activity::class] as Cache<Activity>
        // A missing key throws NotFoundInCacheException, while a present activity of another
        // subtype throws IllegalStateException below.
        val o = cache[it] ?: throw NotFoundInCacheException(it, Activity.Physical.Workout.V1::class.simpleName)
        return when {
            o is Activity.Physical.Workout.V1 -> o
            else -> throw IllegalStateException(
                "Unexpected type in object. It is ${o::class.simpleName} but we expect ${Activity.Physical.Workout.V1::class.simpleName}"
            )
        }
    }
}
