/*
 * Provides replaceable current-week steps: today's date from the app graph, a week number derived
 * from it, and a loader that gets or generates a week's schedule with the first-generation
 * trigger.
 */
package app.schedule2

import app.session.AppSupport
import app.schedule2.StageChangeTrigger.FIRST_GENERATION
import exakt.mobile.shared.domain.date.LocalDate

internal data class GetCurrentWeekScheduleContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val weekSchedule: suspend (Int) -> WeekSchedule2 = {
        getOrGenerateCurrentWeekSchedule(
            weekNumber = it,
            trigger = FIRST_GENERATION,
        )
    },
    val currentWeekNumber: suspend () -> Int = { getWeekNumber(today) },
)
