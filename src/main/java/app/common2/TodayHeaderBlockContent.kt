package app.common2

/**
 * Fields are display-ready strings. Equality is by value.
 */
data class TodayHeaderBlockContent (
    val header: String,
    val dayNumber: String,
    val weekDayInitial: String,
)

/** The day's label over its number: the weekday's initial. */
val TodayHeaderBlockContent.dayLabel: String get() = weekDayInitial
