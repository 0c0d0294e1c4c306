/*
 * Bundles today's date and the lookups that getStatus needs. Each field has a default wired to the
 * app graph, and any of them can be replaced by passing another value.
 */
package activity.status

import activityreport.activityReportKey
import activityreport.getAllReportsForActivity
import app.session.AppSupport
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionPerformanceSummary

/**
 * today is read once when the context is built, so an instance keeps the date it was created with.
 */
internal data class GetActivityStatusContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val activity: (String) -> Activity = ActivityCacheLookup,
    val activityReports: suspend (String) -> List<ActivityReport> = {
        val reports: Any = getAllReportsForActivity(activityReportKey(it))
        if (reports !is List<*>) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${reports::class.simpleName} but we expect ${List::class.simpleName}"
            )
        }
        @Suppress("UNCHECKED_CAST")
        reports as List<ActivityReport>
    },
    val performanceSummary: suspend (String, LocalDate) -> RunningSessionPerformanceSummary? = PerformanceSummaryFunction
)
