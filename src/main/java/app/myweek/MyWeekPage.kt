package app.myweek

import calendar.WeekDay

/**
 * Keyed by WeekDay, so each day holds at most one schedule entry.
 */
data class MyWeekPage(
    val weekNumber: Int,
    val daySchedulesMap: Map<WeekDay, ScheduleGenerationKt>,
)
