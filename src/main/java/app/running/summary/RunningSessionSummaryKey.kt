package app.running.summary

import app.date.DateFormatter
import exakt.mobile.shared.domain.date.LocalDate

/** The preferences key of the performance summary of a routine's session on [date]. */
fun runningSessionSummaryKey(routineId: String, date: LocalDate): String =
    "runningSessionSummary/$routineId/${DateFormatter.format(date)}"
