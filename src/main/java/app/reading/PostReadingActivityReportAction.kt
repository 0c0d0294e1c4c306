package app.reading

import activityreport.persistActivityReport
import app.session.appSupport
import exakt.mobile.shared.domain.activities.report.ActivityReport

/**
 * Hands the reading report to persistActivityReport along with the app-wide preferences.
 */
suspend fun postReadingActivityReport(report: ActivityReport.ReadingActivityReport) {
    persistActivityReport(report, appSupport().preferences)
}
