package app.schedule2

/**
 * Returns the day's imposedActivities flag, for use as a day predicate.
 */
internal object DateGetter : (DayToSchedule) -> Boolean {
    override fun invoke(day: DayToSchedule) = day.imposedActivities
}
