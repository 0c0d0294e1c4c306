/*
 * Bundles the callbacks used by the rehab plan view state: content fetch, tracker,
 * updating-your-plan texts and stage return. Each defaults to the matching function in this
 * package or to AppSupport.graph.
 */
package app.myplan

import app.analytics.tracking.GlobalTracker
import app.common.UpdatingYourPlanContent
import app.rehab.overview.InformationContent
import app.rehab.overview.RehabAction
import app.rehab.overview.RehabButtonContent
import app.rehab.overview.RehabOverviewContent
import app.rehab.overview.TelvaVio
import app.rehab.overview.StageNavigationContent
import app.rehab.overview.StageNavigationFlags
import app.session.AppSupport

data class MyRehabPlanViewStateContext(
    val fetchContent: suspend () -> RehabOverviewContent = ::fetchRehabOverviewContent,
    val tracker: GlobalTracker = AppSupport.graph.tracker,
    val updatingYourPlanContent: () -> UpdatingYourPlanContent = ::getUpdatingYourPlanContent,
    val returnToStage: suspend (String) -> Unit = ::returnToStageWithDefaultContext
) {
    companion object {

        /**
         * Fixed placeholder content built from literal strings. Every action opens stage "id",
         * both navigation flags are false, and the last list is empty.
         */
        private val emptyContent = RehabOverviewContent(
            "title",
            TelvaVio("id", "Stage 1", "diagnose", "imageUrl", RehabAction.OpenStage("id")),
            StageNavigationContent(
                RehabButtonContent("title", RehabAction.OpenStage("id")),
                RehabButtonContent("title", RehabAction.OpenStage("id")),
                StageNavigationFlags(false, false)
            ),
            InformationContent("information"),
            InformationContent("information"),
            emptyList()
        )

        /**
         * Only the fetch and the tracker are replaced. Calling updatingYourPlanContent or
         * returnToStage on EMPTY still runs getUpdatingYourPlanContent and
         * returnToStageWithDefaultContext.
         */
        val EMPTY = MyRehabPlanViewStateContext(
            fetchContent = { emptyContent },
            tracker = GlobalTracker(emptyList())
        )
        /**
         * Reads AppSupport.graph.tracker once, when the companion is initialised.
         */
        val DEFAULT = MyRehabPlanViewStateContext()
    }
}
