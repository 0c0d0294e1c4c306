/*
 * Saves a reading activity report through persistActivityReport, using the app-wide preferences
 * from AppSupport.graph.
 */
package app.reading

import app.session.AppSupport
import activityreport.persistActivityReport
import exakt.mobile.shared.domain.activities.report.ActivityReport

suspend fun postReadingActivityReport(report: ActivityReport.ReadingActivityReport) {
    persistActivityReport(report, AppSupport.graph.preferences)
}
