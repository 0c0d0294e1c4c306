package app.dates

import app.date.DateFormatter
import exakt.mobile.shared.domain.date.LocalDate

/** The date as stored and tracked, e.g. "2024-03-05". */
fun LocalDate.format(): String = DateFormatter.format(this)
