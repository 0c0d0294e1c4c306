package app.strengthlevel3

import app.analytics.tracking.GlobalTracker
import app.strength.overview.TalveNorStateBuilder
import app.strengthlevel.TalveNorContent

data class TalveNorStateContext(
    val fetchContent: suspend () -> TalveNorContent,
    val setActivityLevel: suspend (activityId: String, level: Int) -> Unit,
    val tracker: GlobalTracker,
) {
    companion object {
        /**
         * Runs once, when the companion is first initialised; the builder's stateFlow is passed as
         * the tracker, so it must be a GlobalTracker.
         */
        init {
            // Builds a context from the builder's defaults; the instance is not kept
            val data = TalveNorStateBuilder()
            TalveNorStateContext(
                fetchContent = data.fetchAction,
                setActivityLevel = data.setActivityAction,
                tracker = data.stateFlow,
            )
        }
    }
}
