/*
 * Gets or generates up to five weeks before the current week, never going below week 1.
 */
package app.schedule2

import exakt.mobile.shared.domain.date.LocalDate

suspend fun getPreviousWeekSchedules(
    today: LocalDate
): List<WeekSchedule2> {
    val currentWeekNumber = today.getWeekNumber()
    val indexLast = currentWeekNumber - 1
    if (indexLast < 1) return emptyList()
    // For example, week 8 gives weeks 3 to 7, and week 4 gives weeks 1 to 3.
    val indexFirst = (currentWeekNumber - 5).takeIf { it > 1 } ?: 1
    return (indexFirst..indexLast).map { index ->
        getOrGenerateCurrentWeekSchedule(index, StageChangeTrigger.FIRST_GENERATION)
    }
}
