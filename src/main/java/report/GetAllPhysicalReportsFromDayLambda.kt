package report

import activityreport.getAllActivityReports
import app.session.AppSupport

/**
 * Returns every activity report, looked up with the graph's shared strings.
 */
suspend fun getAllPhysicalReportsFromDayLambda() =
    AppSupport.getGraph().localizedStrings.getAllActivityReports()
