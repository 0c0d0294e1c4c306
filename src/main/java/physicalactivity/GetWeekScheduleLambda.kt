/*
 * Loads the saved week schedule for the week that contains a bound date.
 */
package physicalactivity

import app.schedule2.WeekSchedule2
import app.schedule2.getWeekNumber
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.weekSchedule.getSavedWeekSchedule
import exakt.mobile.shared.domain.date.LocalDate

internal class GetWeekScheduleLambda(private val date: LocalDate) {
    suspend operator fun invoke(): WeekSchedule2 {
        val weekNumber = getWeekNumber(date)
        // If no schedule is saved for that week number, this raises NullValueException instead of
        // returning null, so callers always get a schedule.
        return getSavedWeekSchedule(weekNumber) ?: throw NullValueException(WeekSchedule2::class, "")
    }
}
