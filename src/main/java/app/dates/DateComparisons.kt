package app.dates

import exakt.mobile.shared.domain.date.LocalDate

fun LocalDate.isSameDate(other: LocalDate): Boolean = this == other

/**
 * Weeks run Sunday to Saturday, as the plan weeks do (DateFormatter.weeksBetween).
 */
fun LocalDate.isSameWeek(other: LocalDate): Boolean = weekStart(this) == weekStart(other)

private fun weekStart(date: LocalDate): java.time.LocalDate =
    java.time.LocalDate.of(date.year, date.monthNumber, date.dayOfMonth).let {
        it.minusDays((it.dayOfWeek.value % 7).toLong())
    }
