/*
 * Holds today's date and a per-week schedule lookup, both set by default when the context is
 * built. The lookup uses FIRST_GENERATION.
 */
package app.schedule2

import app.session.AppSupport
import exakt.mobile.shared.domain.date.LocalDate

data class GetOrGenerateCurrentAndNextWeekSchedulesContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val getOrGenerateWeekSchedule: suspend (Int) -> WeekSchedule2? = { week ->
        getOrGenerateCurrentWeekSchedule(week, StageChangeTrigger.FIRST_GENERATION)
    }
)
