/*
 * Gives a routine's intensity level for the context's date. It picks one activity report from all
 * of the routine's reports and uses that report's level when it was completed on that day.
 * Otherwise it falls back to the routine's current activity level.
 */
package physicalactivity

import exakt.mobile.shared.domain.activities.report.ActivityReport
import calendar.isSameDay
import exakt.mobile.shared.domain.activities.report.getActivityReport

suspend fun PhysicalActivityContext.getIntensityLevelForToday(routineId: String): Int {
    val reports = reportsFetcher(routineId)
    val possibleReportForToday = getActivityReport(reports)
    val validReport = possibleReportForToday?.let { report ->
        if (report !is ActivityReport.PhysicalActivityReport) {
            // If the picked report is not a PhysicalActivityReport, the call aborts with an
            // IllegalStateException instead of falling back.
            throw IllegalStateException(
                "Unexpected type in object. It is ${report::class.qualifiedName} but we expect ${ActivityReport.PhysicalActivityReport::class.qualifiedName}"
            )
        }
        report
    }
    // For example, a report completed the day before the context date is ignored and
    // levelFetcher's value is returned. Having no report at all falls back the same way.
    return if (validReport != null && isSameDay(date, validReport.completionDate)) {
        validReport.intensityLevel
    } else {
        val level = levelFetcher(routineId)
        level.value
    }
}
