/*
 * Looks up the current week number, then loads that week's schedule, both through the context.
 */
package app.schedule2

internal suspend fun getCurrentWeekSchedule(
    context: GetCurrentWeekScheduleContext,
): WeekSchedule2 = context.weekSchedule(context.currentWeekNumber())
