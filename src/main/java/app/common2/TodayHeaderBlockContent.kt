package app.common2

/**
 * Fields are display-ready strings. Equality is by value.
 */
data class TodayHeaderBlockContent (
    val header: String,
    val dayNumber: String,
    val weekDayInitial: String,
)

/** The weekday's initial is the label over the day's number. */
val TodayHeaderBlockContent.dayLabel: String get() = weekDayInitial
