package app.schedule2

import calendar.WeekDay
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

/**
 * Nothing here ties imposedActivities to activities being non-empty. Generation adds to
 * activities in place.
 */
data class DayToSchedule(
    val imposedActivities: Boolean,
    val date: LocalDate,
    val weekDay: WeekDay,
    val timeSlot: Int,
    val activities: MutableList<Activity.Physical>
)
