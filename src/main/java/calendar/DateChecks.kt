/*
 * Date comparisons as free and extension functions, each handing its dates straight to
 * DateFormatter.
 */
package calendar

import app.date.DateFormatter
import exakt.mobile.shared.domain.date.LocalDate

/**
 * JvmName stops this from clashing on the JVM with the extension below, which compiles to the same
 * signature.
 */
@JvmName("isSameDayOf")
fun isSameDay(first: LocalDate, second: LocalDate): Boolean = DateFormatter.isSameDay(first, second)

fun LocalDate.isSameDay(other: LocalDate): Boolean = DateFormatter.isSameDay(this, other)

fun isBefore(date: LocalDate, other: LocalDate): Boolean = DateFormatter.isBefore(date, other)

fun isAfter(date: LocalDate, other: LocalDate): Boolean = DateFormatter.isAfter(date, other)

/** The plan week [date] falls in; see [DateFormatter.weeksBetween]. */
fun getWeekNumber(date: LocalDate, planStartDate: LocalDate): Int = DateFormatter.weeksBetween(date, planStartDate)
