package app.sellebex.summary

import activityreport.activityReportKey
import activityreport.getAllReportsForActivity
import exakt.mobile.shared.domain.activities.report.ActivityReport

/**
 * Fetches all [ActivityReport.PhysicalActivityReport] entries for the activity identified
 * by the given [routineId] string.
 *
 * Converts [routineId] to an [ActivityName] and delegates to [getAllReportsForActivity].
 *
 * Suitable as a default for the `activityReports` field of
 * [GetSelleBexSummaryContentContext] in production code.
 *
 * @param routineId The string form of the [exakt.mobile.shared.domain.routines.RoutineId].
 * @return All [ActivityReport.PhysicalActivityReport] entries for the identified activity.
 * @throws IllegalStateException if the loaded value is not a list.
 */
internal object SelleBexSummaryActivityReportsLambda : suspend (String) -> List<ActivityReport.PhysicalActivityReport> {
    override suspend fun invoke(routineId: String): List<ActivityReport.PhysicalActivityReport> {
        // Typed as Any so the list check below happens at run time.
        val reports: Any = getAllReportsForActivity(activityReportKey(routineId))
        // The loaded value must be a list before it is handed out.
        if (reports !is List<*>) {
            error("Unexpected type in object. It is ${reports::class.qualifiedName} but we expect ${List::class.qualifiedName}")
        }
        // Only the list itself is checked, not its elements, so a wrong element type fails later
        // where an element is read. An empty list passes and is returned as is.
        @Suppress("UNCHECKED_CAST")
        return reports as List<ActivityReport.PhysicalActivityReport>
    }
}
