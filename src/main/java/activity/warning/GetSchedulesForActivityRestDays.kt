/*
 * Gathers the scheduled days that cover an activity's rest days just before a date, using that
 * date's saved week and reaching into the previous week when needed.
 */
package activity.warning

import app.schedule2.ScheduledDay
import app.schedule2.WeekSchedule2
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

suspend fun GetSchedulesForActivityRestDaysContext.getSchedulesForActivityRestDays(
    activity: Activity.Physical,
    date: LocalDate
): List<ScheduledDay> {
    return if (activity.restDays == 0) {
        emptyList()
    } else {
        val weekNumber = getWeekNumber(date)
        val schedule = savedWeekSchedule(weekNumber)
            ?: throw NullValueException(WeekSchedule2::class, "")
        val currentWeeksSchedules = schedule.days.values.toList()
        // This is the date's position within the week's days; a date missing from the schedule
        // throws instead of yielding -1.
        val dateIndex =
            currentWeeksSchedules.indexOfFirst { it.date == date }.takeIf { it != -1 }
                ?: throw NullValueException(Int::class, "")

        if (activity.restDays <= dateIndex) {
            // For example, restDays 2 and dateIndex 4 give indices 2 and 3, the two days before
            // the date.
            currentWeeksSchedules.subList(dateIndex - activity.restDays, dateIndex)
        } else {
            // The rest days reach back into the previous week's schedule, if one is saved
            val previousWeek = savedWeekSchedule(weekNumber - 1)
            val previousWeekDays = previousWeek?.days?.values?.toList()
            // For example, restDays 3 and dateIndex 1 give the previous week's last two days plus
            // this week's first day.
            val numLastWeeksDays = activity.restDays - dateIndex

            (previousWeekDays?.takeLast(numLastWeeksDays) ?: emptyList()) + currentWeeksSchedules.take(dateIndex)
        }
    }
}
