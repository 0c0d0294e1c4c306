/*
 * Resolves a V2 workout's activity group by reading its group id from the content cache. It throws
 * instead of returning null when no usable group is found.
 */
package activity.warning

import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.physicalActivityGroup.PhysicalActivityGroup

// Resolves the activity group of a workout from the content cache.
internal object WorkoutGroupLookup: (Activity.Physical.Workout.V2) -> PhysicalActivityGroup {

    override fun invoke(workout: Activity.Physical.Workout.V2): PhysicalActivityGroup {
        val groupId = workout.groupId
        val cache = contentCache<PhysicalActivityGroup>()
        // A cache miss raises NotFoundInCacheException carrying the group id.
        val content = cache.get(groupId)
            ?: throw NotFoundInCacheException(groupId, PhysicalActivityGroup::class.simpleName)
        // Guards against a different type stored under that id, raising IllegalStateException that
        // names both types.
        if (content !is PhysicalActivityGroup) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + content::class.simpleName +
                    " but we expect " + PhysicalActivityGroup::class.simpleName
            )
        }
        return content
    }
}
