/*
 * Bundles the date and lookups that getNextWeekSchedule uses. The defaults read today's date once
 * when the context is built, and they get or generate schedules with FIRST_GENERATION.
 */
package app.schedule2

import app.session.AppSupport
import exakt.mobile.shared.domain.date.LocalDate

data class GetNextWeekScheduleContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val weekSchedule: suspend (Int) -> WeekSchedule2 = { week ->
        getOrGenerateCurrentWeekSchedule(week, StageChangeTrigger.FIRST_GENERATION)
    },
    val currentWeekNumber: suspend () -> Int = { today.getWeekNumber() }
)
