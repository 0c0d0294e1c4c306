/*
 * Loads the saved schedule for the week number of the given date, and throws NullValueException
 * when no schedule is stored.
 */
package app.domain.activities

import app.schedule2.WeekSchedule2
import app.schedule2.getWeekNumber
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.weekSchedule.getSavedWeekSchedule
import exakt.mobile.shared.domain.date.LocalDate

suspend fun activityWeeklyScheduleFetch(date: LocalDate): WeekSchedule2 =
    getSavedWeekSchedule(date.getWeekNumber())
        ?: throw NullValueException(WeekSchedule2::class, "")
