/*
 * Models one day of a generated schedule: either an activity day carrying its physical activities
 * or a rest day, each with its date and weekday.
 */
package app.schedule2

import calendar.WeekDay
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

sealed class ScheduledDay {
    abstract val weekDay: WeekDay
    abstract val date: LocalDate

    data class ActivityDay(
        override val weekDay: WeekDay,
        override val date: LocalDate,
        val physicalActivities: List<Activity.Physical>,
    ) : ScheduledDay()
    data class RestDay(
        override val weekDay: WeekDay,
        override val date: LocalDate,
    ) : ScheduledDay()
}
