/*
 * Places a day against today through DateFormatter, by equality or by calendar order.
 */
package app.date

import exakt.mobile.shared.domain.date.LocalDate

/** Where this day lies against [today]. */
fun LocalDate.isToday(today: LocalDate): Boolean = DateFormatter.isSameDay(this, today)
/**
 * Strictly earlier, so today itself is neither past nor future.
 */
fun LocalDate.isPast(today: LocalDate): Boolean = DateFormatter.isBefore(this, today)
fun LocalDate.isFuture(today: LocalDate): Boolean = DateFormatter.isAfter(this, today)
