package app.schedule2

import exakt.common.containsAny
import exakt.mobile.shared.domain.activities.Activity.Physical

/**
 * Matches days whose activity ids meet the group's allActivities.
 */
internal class ActivityScheduleMapper(private val context: GenerateScheduleActivityGroup) : (DayToSchedule) -> Boolean {
    override fun invoke(day: DayToSchedule) = day.activities.map(Physical::id).containsAny(context.allActivities)
}
