package exakt.mobile.shared.domain.activities.report

import exakt.mobile.shared.domain.date.LocalDate
import report.getAllPhysicalReportsFromDayLambda

/** The physical activity reports completed on [date]. */
suspend fun getAllPhysicalReportsFromDay(date: LocalDate): List<ActivityReport.PhysicalActivityReport> =
    physicalReportsOnDate(date) { getAllPhysicalReportsFromDayLambda() }
