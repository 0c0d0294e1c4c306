/*
 * Turns the id string into a report key, loads every report for that activity, and returns them
 * typed as V2 physical activity reports.
 */
package app.progression

import activityreport.activityReportKey
import activityreport.getAllReportsForActivity
import exakt.mobile.shared.domain.activities.report.ActivityReport

suspend fun allActivityReports(activityIdString: String): List<ActivityReport.PhysicalActivityReport.V2> {
    val activityId = activityReportKey(activityIdString)
    val reports: Any = getAllReportsForActivity(activityId)
    // Only the outer List type is checked; because of type erasure the elements are cast without
    // checking.
    if (reports !is List<*>) {
        throw IllegalStateException(
            "Unexpected type in object. It is ${reports::class.qualifiedName} but we expect ${List::class.qualifiedName}",
        )
    }
    @Suppress("UNCHECKED_CAST")
    return reports as List<ActivityReport.PhysicalActivityReport.V2>
}
