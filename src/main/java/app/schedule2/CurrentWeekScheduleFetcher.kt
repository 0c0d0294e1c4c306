package app.schedule2

/**
 * Builds a new default context on every call, so nothing is reused.
 */
internal class CurrentWeekScheduleFetcher : suspend () -> List<DayWithActivities> {
    override suspend operator fun invoke() = getCurrentWeekSchedule(GetCurrentWeekScheduleContext())
}
