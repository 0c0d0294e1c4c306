package app.schedule2

import exakt.mobile.shared.common.NullValueException

/**
 * The week schedules of [context]'s today and of the week after, each fetched or generated (and
 * saved) through the context's lambda.
 */
@JvmName("getOrGenerateCurrentAndNextWeekSchedulesOf")
suspend fun getOrGenerateCurrentAndNextWeekSchedules(
    context: GetOrGenerateCurrentAndNextWeekSchedulesContext,
): Pair<WeekSchedule2, WeekSchedule2> = context.getOrGenerateCurrentAndNextWeekSchedules()

suspend fun GetOrGenerateCurrentAndNextWeekSchedulesContext.getOrGenerateCurrentAndNextWeekSchedules(): Pair<WeekSchedule2, WeekSchedule2> {
    val currentWeekNumber = getWeekNumber(today)
    val currentWeek = getOrGenerateWeekSchedule(currentWeekNumber)
        ?: throw NullValueException(WeekSchedule2::class, "No week schedule for week $currentWeekNumber")
    val nextWeek = getOrGenerateWeekSchedule(currentWeekNumber + 1)
        ?: throw NullValueException(WeekSchedule2::class, "No week schedule for week ${currentWeekNumber + 1}")
    return currentWeek to nextWeek
}
