/*
 * Fetches the schedule for the week after the current one through the context's supplied
 * functions.
 */
package app.schedule2

suspend fun getNextWeekSchedule(ctx: GetNextWeekScheduleContext): WeekSchedule2 {
    return ctx.run {
        // Week number plus one.
        val nextWeekNumber = currentWeekNumber() + 1
        weekSchedule(nextWeekNumber)
    }
}
