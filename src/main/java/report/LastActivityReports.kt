package report

import exakt.mobile.shared.domain.activities.report.ActivityReport

/** The workout reports of an activity, the last one first. */
class GetLastActivityReportLambda : suspend (String) -> List<ActivityReport.PhysicalActivityReport.V2> {
    override suspend fun invoke(activityId: String): List<ActivityReport.PhysicalActivityReport.V2> =
        getLastActivityReportLambda(activityId)
            .filterIsInstance<ActivityReport.PhysicalActivityReport.V2>()
            .sortedByDescending { it.creationTimestamp }
}
