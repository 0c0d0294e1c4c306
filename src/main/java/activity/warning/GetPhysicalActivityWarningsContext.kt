/*
 * Holds today's date and suspend lookups for status, not-rested and exclusion warnings, and cached
 * physical activities. Each has a default wired to app code, and the warning defaults build a
 * fresh context on every call.
 */
package activity.warning

import activity.status.GetActivityStatusContext
import activity.status.WorkoutStatus
import activity.status.getStatus
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.date.LocalDate

data class GetPhysicalActivityWarningsContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val getStatus: suspend (date: LocalDate, activityId: String) -> WorkoutStatus =
        { date, activityId -> getStatus(date, activityId, GetActivityStatusContext()) },
    val getNotRestedWarning: suspend (activityOldestEventDate: LocalDate, activity: Activity.Physical) -> RestWarning.NotRestedWarning? =
        { activityOldestEventDate, activity -> getNotRestedWarning(GetNotRestedWarningContext(), activity, activityOldestEventDate) },
    val getExclusionWarning: suspend (activityOldestEventDate: LocalDate, activity: Activity.Physical) -> RestWarning.ExclusionWarning? =
        { daysAgoLimit, activity -> getExclusionWarning(ExclusionWarningContext(), activity, daysAgoLimit) },
    val getPhysicalActivity: suspend (activityId: String) -> Activity.Physical = { activityId ->
            contentCache<Activity>().get(activityId).let { activity ->
                if(activity == null) {
                    // A missing cache entry and an entry of the wrong type fail with different
                    // exceptions, so an absent id can be told apart from a non-physical activity.
                    throw NotFoundInCacheException(activityId, Activity.Physical::class.qualifiedName)
                } else if(activity !is Activity.Physical) {
                    throw IllegalStateException("Unexpected type in object. It is ${activity::class.qualifiedName} but we expect ${Activity.Physical::class.qualifiedName}")
                }
                // Both other branches throw, so here the value is smart-cast to Activity.Physical
                // and becomes the lambda's result.
                activity
            }
        },
)
