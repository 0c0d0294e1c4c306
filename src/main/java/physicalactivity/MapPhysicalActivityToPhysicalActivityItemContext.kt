/*
 * Bundles the dependencies used to turn a physical activity into a list item. Each one defaults to
 * the shared app graph, so callers can replace any of them.
 */
package physicalactivity

import activity.status.WorkoutStatus
import activity.status.getActivityStatus
import app.session.AppSupport
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.date.LocalDate

data class MapPhysicalActivityToPhysicalActivityItemContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
    val activityStatusToday: suspend (activityId: String) -> WorkoutStatus = { activityId ->
        getActivityStatus(today, activityId)
    },
    val activityIntensityLevelToday: suspend (activityId: String) -> Int = { activityId ->
        getIntensityLevelForToday(PhysicalActivityContext(), activityId)
    },
    val warning: suspend (activityId: String, date: LocalDate) -> ActivityItem.ActivityWarning? = PhysicalActivityWarningAdapter
)
