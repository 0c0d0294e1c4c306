package report

import activityreport.getAllActivityReports
import app.session.AppSupport

/**
 * Returns every activity report, looked up in the graph's preferences.
 */
suspend fun getAllPhysicalReportsFromDayLambda() =
    AppSupport.getGraph().preferences.getAllActivityReports()
