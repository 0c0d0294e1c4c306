package app.myactivities

import app.analytics.tracking.GlobalTracker
import app.myactivities2.GetMyActivitiesContentContext
import app.myactivities2.MyActivitiesContent
import app.myactivities2.getMyActivitiesContent
import app.session.AppSupport

/**
 * Dependencies of the home's activities tab (its view model, the middle side of the home screen):
 * where its content comes from and where its screen views are tracked. A new content context is
 * built on each fetch, so each load reads today's date.
 */
data class MyActivitiesViewStateContext(
    val fetchContent: suspend () -> MyActivitiesContent = { getMyActivitiesContent(GetMyActivitiesContentContext()) },
    val tracker: GlobalTracker = AppSupport.graph.tracker,
) {
    companion object {
        /** Uses the constructor defaults, so AppSupport.graph is read when the companion initializes. */
        val EMPTY = MyActivitiesViewStateContext()
    }
}
