/*
 * Converts between the shared LocalDate and java.util Calendar and Date, for day arithmetic,
 * formatting and weekday lookup. Formatting, epoch millis, day shifts and weekday lookup go
 * through toCalendar, which sets a default-time-zone Calendar to midnight of the date. Day shifts
 * then read the result back with Calendar.toLocalDate, while daysBetween uses java.time instead.
 */
package app.common

import calendar.WeekDay
import exakt.mobile.shared.domain.date.LocalDate
import java.text.SimpleDateFormat
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

/**
 * Uses the default locale, so 5 March 2024 gives "05 Mar 2024" in English.
 */
internal fun formatDate(date: LocalDate): String {
    val calendar = date.toCalendar()
    return SimpleDateFormat("dd MMM yyyy").format(Date(calendar.timeInMillis))
}

fun LocalDate.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar[Calendar.DATE] = this.dayOfMonth
    // Calendar months count from 0, so March (3) is stored as 2; Calendar.toLocalDate adds the 1
    // back.
    calendar[Calendar.MONTH] = this.monthNumber - 1
    calendar[Calendar.YEAR] = this.year
    // Clearing the time fields makes toEpochMillis give midnight of the day rather than the
    // current time of day.
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar
}

fun LocalDate.toEpochMillis(): Long = this.toCalendar().timeInMillis

fun Calendar.toLocalDate(): LocalDate =
    LocalDate(this[Calendar.YEAR], this[Calendar.MONTH] + 1, this[Calendar.DATE])

fun LocalDate.plusDays(days: Int): LocalDate {
    val calendar = this.toCalendar()
    // Calendar.add carries over month and year ends: 31 January plus 1 gives 1 February.
    calendar.add(Calendar.DAY_OF_MONTH, days)
    return calendar.toLocalDate()
}

fun LocalDate.minusDays(days: Int): LocalDate {
    val calendar = this.toCalendar()
    calendar.add(Calendar.DATE, -(days))
    return calendar.toLocalDate()
}

fun LocalDate.daysBetween(other: LocalDate): Long {
    val start = java.time.LocalDate.of(this.year, this.monthNumber, this.dayOfMonth)
    val end = java.time.LocalDate.of(other.year, other.monthNumber, other.dayOfMonth)
    // The absolute value makes order irrelevant: 1 to 5 March and 5 to 1 March both give 4.
    return Math.abs(ChronoUnit.DAYS.between(start, end))
}

fun LocalDate.dayOfWeek(): WeekDay {
    val dayOfWeek = this.toCalendar()[Calendar.DAY_OF_WEEK]
    // Calendar numbers the week from Sunday as 1 to Saturday as 7.
    return when (dayOfWeek) {
        1 -> WeekDay.SUNDAY
        2 -> WeekDay.MONDAY
        3 -> WeekDay.TUESDAY
        4 -> WeekDay.WEDNESDAY
        5 -> WeekDay.THURSDAY
        6 -> WeekDay.FRIDAY
        7 -> WeekDay.SATURDAY
        else -> {
            throw IllegalStateException("Day of the week not recognised: $dayOfWeek")
        }
    }
}

@JvmName("dayOfWeekOf")
fun dayOfWeek(date: LocalDate): WeekDay = date.dayOfWeek()

@JvmName("daysBetweenDates")
fun daysBetween(first: LocalDate, second: LocalDate): Long = first.daysBetween(second)

fun Date.toLocalDate(): LocalDate = Calendar.getInstance().also { it.time = this }.toLocalDate()

fun LocalDate.sameDay(other: LocalDate): Boolean = this == other
