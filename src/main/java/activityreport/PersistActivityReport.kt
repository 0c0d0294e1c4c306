/*
 * Appends one report to the list kept under its activity key, creating the entry on the first
 * write.
 */
package activityreport

import exakt.mobile.shared.domain.activities.report.ActivityReport
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import data.preferences.Preferences

/** The preferences key under which the reports of one activity are kept. */
fun activityReportKey(activityId: String): String = "activityReport/$activityId"

suspend fun persistActivityReport(activityReport: ActivityReport, preferences: Preferences) {
    val key = activityReportKey(activityReport.id)
    val newValue = Json.encodeToString(activityReport)
    val currentValue = preferences.getString(key)
    // For example, stored "A" plus new "B" becomes "A|B", which the read side splits on '|' again.
    // Duplicates are not checked, so persisting the same report twice stores it twice.
    val value = if (currentValue != null) {
        "$currentValue|$newValue"
    } else {
        newValue
    }

    preferences.storeString(key, value)
}
