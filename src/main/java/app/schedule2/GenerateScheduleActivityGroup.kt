/*
 * Holds one group of schedule-generation input: rest days, excluded ids, physical activities and
 * activity strings.
 */
package app.schedule2

import exakt.mobile.shared.domain.activities.Activity

data class GenerateScheduleActivityGroup(
    val restDays: Int,
    val excludedActivityIdList: List<String>,
    val activities: List<Activity.Physical>,
    val allActivities: List<String>
)
