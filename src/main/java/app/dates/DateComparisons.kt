package app.dates

import exakt.mobile.shared.domain.date.LocalDate

fun LocalDate.isSameDate(other: LocalDate): Boolean = this == other
