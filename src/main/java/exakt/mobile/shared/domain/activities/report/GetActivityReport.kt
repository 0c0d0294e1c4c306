package exakt.mobile.shared.domain.activities.report

/** The report completed last, or null when there is none. */
fun getActivityReport(reports: List<ActivityReport>): ActivityReport? = reports.latestReport()
