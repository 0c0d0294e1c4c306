/*
 * Exposes getConflictingActivities as a suspend function value, building a fresh context with
 * default lookups on every call.
 */
package activity.warning

import exakt.mobile.shared.domain.activities.Activity

class NotRestedWarningLambda: suspend (Activity.Physical) -> List<Activity.Physical> {
    override suspend fun invoke(physicalActivity: Activity.Physical): List<Activity.Physical> {
        return GetConflictingActivitiesContext().getConflictingActivities(physicalActivity)
    }
}
