package app.schedule2

import calendar.WeekDay

/**
 * The schedule of one plan week: for each weekday an activity day or a rest day. [source] tells
 * whether it was generated fresh, regenerated over an existing week, or loaded from storage.
 */
data class WeekSchedule2(
    val creationTimestamp: Long,
    val weekNumber: Int,
    val days: Map<WeekDay, ScheduledDay>,
    val source: Source,
) {
    /** The content cache key; getSavedWeekSchedule looks a week up by its number as text. */
    val cacheKey: String get() = weekNumber.toString()

    enum class Source { FreshCreation, Recreation, Persistence }
}

/** The week schedule under the name some callers use. */
typealias ScheduleResult = WeekSchedule2
