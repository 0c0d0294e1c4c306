/*
 * Loads the saved schedule for the date's week number and throws NullValueException when no
 * schedule is saved for that week.
 */
package app.schedule2

import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.weekSchedule.getSavedWeekSchedule
import exakt.mobile.shared.domain.date.LocalDate

class WeekScheduleUpdateAction(private val date: LocalDate) {
    suspend operator fun invoke(): WeekSchedule2 {
        val weekNumber = date.getWeekNumber()
        return getSavedWeekSchedule(weekNumber) ?: throw NullValueException(WeekSchedule2::class, "")
    }
}
