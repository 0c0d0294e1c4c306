/*
 * Bundles the two lookups that getConflictingActivities needs. Each one defaults to the app's own
 * implementation, so a caller or test can swap either lookup by passing another function.
 */
package activity.warning

import app.domain.activities.GetActivitiesDeprecatedByContext
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.getActivitiesDeprecatedBy
import exakt.mobile.shared.domain.physicalActivityGroup.PhysicalActivityGroup

data class GetConflictingActivitiesContext(
    val deprecatedActivities: suspend (Activity.Physical) -> List<Activity.Physical> = { physicalActivity ->
        getActivitiesDeprecatedBy(
            GetActivitiesDeprecatedByContext(),
            physicalActivity
        )
    },
    val physicalActivityGroup: (Activity.Physical.Workout.V2) -> PhysicalActivityGroup =
        WorkoutGroupLookup
)
