/*
 * Bundles the content loader, tracker and area-of-focus context used by the prevention plan view
 * state. The loader defaults to fetchPreventionOverviewContent.
 */
package app.myplan

import app.analytics.tracking.GlobalTracker
import app.areafocus.PreventionOverviewContent
import app.areaoffocus.AreaOfFocusContext
import app.session.AppSupport

/**
 * Defaults are evaluated per construction, so each instance reads AppSupport.graph when
 * created.
 */
data class MyPreventionPlanViewStateContext(
    val fetchContent: suspend () -> PreventionOverviewContent = ::fetchPreventionOverviewContent,
    val tracker: GlobalTracker = AppSupport.graph.tracker,
    val areaOfFocusContext: AreaOfFocusContext = AreaOfFocusContext.DEFAULT
) {
    companion object {
        /**
         * Returns PreventionOverviewContent.EMPTY without loading anything. It still reads
         * AppSupport.graph.tracker when the companion is initialised.
         */
        val EMPTY = MyPreventionPlanViewStateContext(
            fetchContent = { PreventionOverviewContent.EMPTY },
            tracker = AppSupport.graph.tracker,
            areaOfFocusContext = AreaOfFocusContext.EMPTY
        )
        /**
         * Reads AppSupport.graph once, when the companion is initialised.
         */
        val DEFAULT = MyPreventionPlanViewStateContext()
    }
}
