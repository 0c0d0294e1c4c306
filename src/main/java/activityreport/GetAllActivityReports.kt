/*
 * Gathers every stored report by taking each key starting with "activityReport/" and flattening
 * the lists read for those keys.
 */
package activityreport

import exakt.mobile.shared.domain.activities.report.ActivityReport
import data.preferences.Preferences

suspend fun Preferences.getAllActivityReports(): List<ActivityReport> =
    (getAllKeys() as List<String>)
        .filter { it.startsWith("activityReport/") }
        .map { suffix ->
            getAllReportsForActivity(suffix)
        }
        .flatten()
