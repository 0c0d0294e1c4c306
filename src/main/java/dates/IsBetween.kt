package dates

import exakt.mobile.shared.domain.date.LocalDate

/** True when this date lies from [start] to [end], both included. */
fun LocalDate.isBetween(start: LocalDate, end: LocalDate): Boolean = this >= start && this <= end
