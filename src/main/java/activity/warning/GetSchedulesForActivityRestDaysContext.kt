/*
 * Holds the schedule lookups for rest-day schedules, defaulting to the shared saved-week and
 * week-number functions, though other functions can be passed in.
 */
package activity.warning

import app.schedule2.WeekSchedule2
import exakt.mobile.shared.data.weekSchedule.getSavedWeekSchedule
import exakt.mobile.shared.domain.date.LocalDate

data class GetSchedulesForActivityRestDaysContext(
    val savedWeekSchedule: suspend (weekNumber: Int) -> WeekSchedule2? = { getSavedWeekSchedule(it) },
    val getWeekNumber: suspend (createdAt: LocalDate) -> Int = { app.schedule2.getWeekNumber(it) }
)
