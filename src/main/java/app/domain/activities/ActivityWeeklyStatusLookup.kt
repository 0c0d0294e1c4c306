/*
 * Fetches all stored reports for one activity under the key built by activityReportKey, and checks
 * that the result is a list before returning it.
 */
package app.domain.activities

import activityreport.getAllReportsForActivity
import exakt.mobile.shared.domain.activities.report.ActivityReport
import activityreport.activityReportKey

suspend fun activityWeeklyStatusLookup(activityId: String): List<ActivityReport> {
    val reports: Any = getAllReportsForActivity(activityReportKey(activityId))
    if (reports !is List<*>) {
        throw IllegalStateException(
            "Unexpected type in object. It is ${reports::class.qualifiedName} but we expect ${List::class.qualifiedName}"
        )
    }
    // Only the outer List type is checked above, so this cast does not verify the elements.
    @Suppress("UNCHECKED_CAST")
    return reports as List<ActivityReport>
}
