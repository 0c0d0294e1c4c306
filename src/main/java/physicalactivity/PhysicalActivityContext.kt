/*
 * Supplies the date and two fetchers keyed by routine id that getIntensityLevelForToday reads: one
 * for the current activity level and one for all reports of the activity.
 */
package physicalactivity

import activitylevel.GetOrCreateCurrentActivityLevelContext
import activitylevel.getOrCreateCurrentActivityLevel
import activityreport.getAllReportsForActivity
import app.session.AppSupport
import exakt.mobile.shared.domain.activities.level.ActivityLevel
import exakt.mobile.shared.domain.activities.report.ActivityReport

class PhysicalActivityContext {
    /**
     * The date is taken once at construction, so a context kept past midnight still uses the
     * earlier day.
     */
    val date = AppSupport.graph.dateProvider.today()
    val levelFetcher: suspend (String) -> ActivityLevel = { routineId ->
        getOrCreateCurrentActivityLevel(GetOrCreateCurrentActivityLevelContext(), routineId)
    }
    /**
     * The id is normalized before the lookup. A result that is not a List throws an
     * IllegalStateException naming its class, and the cast below then treats the list's elements
     * as ActivityReport.
     */
    val reportsFetcher: suspend (String) -> List<ActivityReport> = { routineId ->
        val reports = getAllReportsForActivity(normalizeActivityId(routineId))
        if (reports !is List<*>) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${reports::class.qualifiedName} but we expect ${List::class.qualifiedName}"
            )
        }
        reports as List<ActivityReport>
    }
}
