/*
 * Keeps only the physical reports whose completion date equals the given date.
 */
package exakt.mobile.shared.domain.activities.report

import exakt.mobile.shared.domain.date.LocalDate

suspend fun physicalReportsOnDate(
    date: LocalDate,
    loadReports: suspend () -> Iterable<ActivityReport>
): List<ActivityReport.PhysicalActivityReport> {
    // The loader runs once per call. Loaded order is kept, and an empty source gives an empty
    // list.
    return loadReports()
        .filterIsInstance<ActivityReport.PhysicalActivityReport>()
        .filter { it.completionDate == date }
}
