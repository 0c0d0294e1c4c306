package app.date

import exakt.mobile.shared.domain.date.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Text form and comparisons of [LocalDate]. The text form is ISO (2024-03-05): it is stored (trial
 * start) and passed in navigation routes, and [parse] reads it back.
 */
object DateFormatter {

    fun format(date: LocalDate): String = date.toJavaDate().toString()

    fun parse(text: String): LocalDate =
        java.time.LocalDate.parse(text).let { LocalDate(it.year, it.monthValue, it.dayOfMonth) }

    fun isSameDay(first: LocalDate, second: LocalDate): Boolean = first == second

    fun isOnDate(date: LocalDate, day: LocalDate): Boolean = isSameDay(date, day)

    fun isBefore(date: LocalDate, other: LocalDate): Boolean = date < other

    fun isAfter(date: LocalDate, other: LocalDate): Boolean = date > other

    /** Whether [date] falls in the range that is due by [today]: today or any day before it. */
    fun isInRange(today: LocalDate, date: LocalDate): Boolean = date <= today

    /**
     * The plan week [date] falls in, counted from 1. Weeks run Sunday to Saturday, the first one
     * starting on the Sunday before [planStartDate] (a week earlier when the plan starts on a
     * Sunday), as the week schedule generator lays them out. Dates before it give 0 or less.
     */
    fun weeksBetween(date: LocalDate, planStartDate: LocalDate): Int {
        val start = planStartDate.toJavaDate()
        val firstWeekStart = start.minusDays(start.dayOfWeek.value.toLong())
        return Math.floorDiv(ChronoUnit.DAYS.between(firstWeekStart, date.toJavaDate()), 7L).toInt() + 1
    }
}

/** True when [date] is [ifDate] or an earlier day. */
fun isOnOrBefore(date: LocalDate, ifDate: LocalDate): Boolean = date <= ifDate

/** True when [date] lies from [start] to [end], both days included. */
fun isWithin(date: LocalDate, start: LocalDate, end: LocalDate): Boolean = date >= start && date <= end

operator fun LocalDate.compareTo(other: LocalDate): Int = toJavaDate().compareTo(other.toJavaDate())

private fun LocalDate.toJavaDate(): java.time.LocalDate = java.time.LocalDate.of(year, monthNumber, dayOfMonth)
