package app.domain.activities

import activityreport.getAllReportsForActivity
import exakt.mobile.shared.domain.activities.report.ActivityReport
import ids.toActivityKey

suspend fun activityWeeklyStatusLookup(activityId: String): List<ActivityReport> {
    val reports: Any = getAllReportsForActivity(activityId.toActivityKey())
    if (reports !is List<*>) {
        throw IllegalStateException(
            "Unexpected type in object. It is ${reports::class.g()} but we expect ${List::class.g()}"
        )
    }
    // Only the outer List is checked; elements are not, so a wrong element type fails later, when
    // read.
    @Suppress("UNCHECKED_CAST")
    return reports as List<ActivityReport>
}
