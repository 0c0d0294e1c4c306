package dates

import app.common.dayOfWeek
import app.common.daysBetween
import app.common.toEpochMillis
import calendar.WeekDay
import exakt.mobile.shared.domain.date.LocalDate
import app.common.minusDays as minusDaysOf
import app.common.plusDays as plusDaysOf
import app.date.compareTo as compareDates

val LocalDate.dayOfWeek: WeekDay get() = dayOfWeek()

/** Whole days between the two dates, whichever comes first. */
fun getDaysBetween(first: LocalDate, second: LocalDate): Long = first.daysBetween(second)

fun LocalDate.plusDays(days: Int): LocalDate = plusDaysOf(days)

fun LocalDate.minusDays(days: Int): LocalDate = minusDaysOf(days)

fun LocalDate.subtractDays(days: Int): LocalDate = minusDaysOf(days)

operator fun LocalDate.compareTo(other: LocalDate): Int = compareDates(other)

infix fun LocalDate.eq(other: LocalDate): Boolean = this == other

fun toEpochMillis(date: LocalDate): Long = date.toEpochMillis()

/** True when the date lies from [start] to [end], both days included. */
fun LocalDate.isBetween(start: LocalDate, end: LocalDate): Boolean =
    compareDates(start) >= 0 && compareDates(end) <= 0
