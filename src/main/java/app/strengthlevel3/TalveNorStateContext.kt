/*
 * Holds the suspend content fetcher, activity-level setter and tracker that screen-state code
 * calls.
 */
package app.strengthlevel3

import app.analytics.tracking.GlobalTracker
import app.strengthlevel.TalveNorContent

data class TalveNorStateContext(
    val fetchContent: suspend () -> TalveNorContent,
    val setActivityLevel: suspend (activityId: String, level: Int) -> Unit,
    val tracker: GlobalTracker,
) {
}
