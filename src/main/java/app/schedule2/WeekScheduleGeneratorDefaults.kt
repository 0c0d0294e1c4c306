package app.schedule2

import exakt.mobile.shared.domain.date.LocalDate

/** The week schedule generator as the first two weeks of a plan call it. */
object WeekScheduleGenerator {
    /**
     * The plan's week [weeks] (1 for the first), its days from [startDate] on, following
     * [dailyOverrides] (the week before) when given: see [generateWeekScheduleDefault].
     */
    suspend fun generateWeekScheduleDefault(
        context: GenerateWeekScheduleContext,
        weeks: Int,
        startDate: LocalDate,
        dailyOverrides: WeekSchedule2? = null,
    ): WeekSchedule2 = generateWeekScheduleDefault(ctx = context, weekNumber = weeks, today = startDate, prevWeek = dailyOverrides)
}
