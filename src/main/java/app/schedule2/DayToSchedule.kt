package app.schedule2

import app.calendar.WeekDay
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

/**
 * Nothing here ties isScheduled to activities being non-empty.
 */
data class DayToSchedule(
    val isScheduled: Boolean,
    val day: LocalDate,
    val weekDay: WeekDay,
    val timeSlot: Int,
    val activities: List<Activity.Physical>
)
