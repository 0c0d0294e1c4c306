package report

import activityreport.getAllReportsForActivity
import activityreport.activityReportKey
import exakt.mobile.shared.domain.activities.report.ActivityReport

suspend fun getLastActivityReportLambda(activityId: String): List<ActivityReport> {
    val reports: Any = getAllReportsForActivity(activityReportKey(activityId))
    // The loaded value must be a list before it is handed on as reports.
    if (reports !is List<*>) {
        throw IllegalStateException(
            "Unexpected type in object. It is " + reports::class.simpleName + " but we expect " + List::class.simpleName
        )
    }
    // This cast does not check each element, so a wrong element type fails later, where it is
    // read.
    @Suppress("UNCHECKED_CAST")
    return reports as List<ActivityReport>
}
