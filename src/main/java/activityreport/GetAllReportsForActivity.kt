/*
 * Loads the reports kept under one preferences key, running the old-prefix migration before every
 * read. The stored value is the '|'-joined JSON list that persistActivityReport writes.
 */
package activityreport

import app.migration.migrateOld
import exakt.common.decodeJsonOrNull
import exakt.mobile.shared.domain.activities.report.ActivityReport
import data.preferences.Preferences
import app.session.AppSupport
import kotlinx.serialization.json.Json

/**
 * The argument is used unchanged as the preferences key, so it must carry the "activityReport/"
 * prefix, as getAllActivityReports supplies.
 */
suspend fun getAllReportsForActivity(activityId: String): List<ActivityReport> {
    return getActivityReportInternal(activityId, AppSupport.graph.preferences)
}

private suspend fun getActivityReportInternal(activityId: String, preferences: Preferences): List<ActivityReport> {
    // Moves reports stored under the old key prefixes to the current format first.
    val migratedPreferences = migrateOld(
        store = preferences,
        keys = listOf(
            "workout/",
            "selleBex/",
            "reading/",
            "activity/",
        ),
        keyMapper = ActivityReportPrefixFunction,
        valueMapper = ActivityReportIdTransform
    )


    val serializedList = migratedPreferences.getString(activityId)
    if (serializedList != null) {
        val allJsons = serializedList.split("|")
        // Entries that fail to decode become null and are dropped, so one bad entry does not hide
        // the others.
        val allReports = allJsons.mapNotNull { json ->
            Json.decodeJsonOrNull(ActivityReport.serializer(), json)
        }

        return allReports
    } else {
        // A missing key is not an error; it simply has no reports.
        return emptyList()
    }
}
