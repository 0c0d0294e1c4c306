/*
 * Fetches the current week's schedule, building a fresh default context on each call.
 */
package app.schedule2

internal class CurrentWeekScheduleFetcher : suspend () -> WeekSchedule2 {
    override suspend operator fun invoke() = getCurrentWeekSchedule(GetCurrentWeekScheduleContext())
}
