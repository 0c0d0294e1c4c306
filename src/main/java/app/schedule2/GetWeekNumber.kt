/*
 * Turns a date into its week number counted from the selected plan's start date.
 */
package app.schedule2

import app.date.DateFormatter
import app.trainingplan.getSelectedPlanStartDate
import exakt.mobile.shared.domain.date.LocalDate

suspend fun LocalDate.getWeekNumber(): Int {
    return DateFormatter.weeksBetween(this, getSelectedPlanStartDate())
}

/**
 * The JVM name is changed because both functions compile to the same JVM signature.
 */
@JvmName("getWeekNumberOf")
suspend fun getWeekNumber(date: LocalDate): Int = date.getWeekNumber()
