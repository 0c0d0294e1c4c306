/*
 * Holds both week-schedule loaders as replaceable suspend functions, defaulting to the
 * current-week and next-week schedule functions.
 */
package app.schedule2

internal data class GetActivityScheduleInCurrentWeekContext(
    val currentWeekSchedule: suspend () -> WeekSchedule2 = {
        getCurrentWeekSchedule(GetCurrentWeekScheduleContext())
    },
    val nextWeekSchedule: suspend () -> WeekSchedule2 = {
        getNextWeekSchedule(GetNextWeekScheduleContext())
    }
)
