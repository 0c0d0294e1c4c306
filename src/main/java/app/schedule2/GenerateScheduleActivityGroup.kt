package app.schedule2

import exakt.mobile.shared.domain.activities.Activity

/**
 * Holds the activities for one group with their rest days and excluded ids.
 */
data class GenerateScheduleActivityGroup(
    val restDays: Int,
    val excludedActivitiesId: List<String>,
    val activities: List<Activity.Physical>,
    val activitiesIdToRestFrom: List<String>
)
