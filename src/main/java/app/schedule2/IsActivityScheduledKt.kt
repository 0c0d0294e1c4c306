/*
 * Reports whether an activity id appears among the physical activities in the saved week
 * schedule's entry for a given date.
 */
package app.schedule2

import app.common.dayOfWeek
import exakt.mobile.shared.domain.date.LocalDate

suspend fun isActivityScheduled(
    context: IsActivityScheduledContext,
    name: String,
    date: LocalDate,
): Boolean {
    val weekNumber = getWeekNumber(date)

    val schedule = context.savedWeekSchedule(weekNumber)

    // getValue throws when the week lacks this weekday's entry.
    val dailySchedule = schedule.days.getValue(dayOfWeek(date))

    return when (dailySchedule) {
        is ScheduledDay.ActivityDay -> {
            val scheduledActivities = dailySchedule.physicalActivities.map { it.id }

            name in scheduledActivities
        }

        else -> false
    }
}
