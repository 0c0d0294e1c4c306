/*
 * Fetches a workout from the app's Activity cache by key. It throws NotFoundInCacheException when
 * the key is absent and fails a check when the entry is another kind of Activity.
 */
package app.weeklyprogress

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity

internal object WorkoutLookup : (String) -> Activity.Physical.Workout {
    override fun invoke(workoutCacheKey: String): Activity.Physical.Workout {
        val workoutClass = Activity::class
        val cacheMap = AppSupport.graph.cacheRegistry.caches
        @Suppress("UNCHECKED_CAST")
        val workoutCache = cacheMap[workoutClass] as Cache<Activity>
        val item = workoutCache.get(workoutCacheKey)
        val workoutClassName = Activity.Physical.Workout::class.simpleName
        if (item == null) {
            throw NotFoundInCacheException(workoutCacheKey, workoutClassName)
        }

        // Any other Activity subtype throws IllegalStateException naming both the found and the
        // expected types.
        check(item is Activity.Physical.Workout) {
            "Unexpected type in object. It is " + item::class.simpleName + " but we expect " + workoutClassName
        }
        return item
    }
}
