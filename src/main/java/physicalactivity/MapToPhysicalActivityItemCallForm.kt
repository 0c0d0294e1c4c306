package physicalactivity

import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

/** The item-mapping context under the name the dashboard blocks build it by. */
typealias PhysicalActivityItemContext = MapPhysicalActivityToPhysicalActivityItemContext

/** [mapToPhysicalActivityItem] in the form the dashboard blocks call it, the context first. */
suspend fun mapToPhysicalActivityItem(
    context: MapPhysicalActivityToPhysicalActivityItemContext,
    physical: Activity.Physical,
    today: LocalDate,
): ActivityItem = context.mapToPhysicalActivityItem(physical, today)
