package activityreport

import common.decodeJsonOrNull
import exakt.mobile.shared.domain.activities.report.ActivityReport
import migration.migrate
import data.preferences.Preferences
import app.session.AppSupport

/**
 * Always reads from the app-wide preferences in the graph.
 */
suspend fun getAllReportsForActivity(activityId: String): List<ActivityReport> {
    return getActivityReportInternal(activityId, AppSupport.graph.preferences)
}

/**
 * Migration runs on every read, before the lookup.
 */
private suspend fun getActivityReportInternal(activityId: String, preferences: Preferences): List<ActivityReport> {
    // Moves reports stored under the old key prefixes to the current format first.
    val migratedPreferences = preferences.migrate(
        prefixes = listOf(
            "workout/",
            "selleBex/",
            "reading/",
            "activity/",
        ),
        prefixFunction = ActivityReportPrefixFunction,
        valueTransform = ActivityReportIdTransform
    )


    // The value holds JSON reports joined by "|", as written by persistActivityReport.
    val serializedList = migratedPreferences.getString(activityId)
    if (serializedList != null) {
        val allJsons = serializedList.split("|")
        // Entries that fail to decode are dropped instead of failing the whole list.
        val allReports = allJsons.mapNotNull { json ->
            json.decodeJsonOrNull<ActivityReport>()
        }

        return allReports
    } else {
        return emptyList()
    }
}
