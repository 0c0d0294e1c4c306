/*
 * Base for running-session assessment screens: building an instance logs a view impression for the
 * routine, and persist navigates to the summary screen for that routine and the context's date.
 */
package rehab

import app.container.AppContainer

import app.analytics.tracking.ParamValue
import app.analytics.tracking.ViewEvents
import app.navigation2.NavigationEvent
import app.rehab.AssessmentScreenState
import app.viewstate.ScreenScope

abstract class VelleRiaAssessmentScreen(
    screenScope: ScreenScope,
    val context: VelleRiaAssessmentScreenStateContext,
) : AssessmentScreenState(
    screenScope,
    context.rehabAssessmentStateContext,
) {

    init {
        // The impression is sent once per instance, right after the superclass has been built with
        // the rehab assessment context.
        context.tracker.trackEvent(
            ViewEvents.createViewImpression(
                "running_session_assessment",
                mapOf(
                    "routine_id" to ParamValue.StringParamValue(context.routineId.toKey()),
                )
            )
        )
    }

    final override suspend fun persist() {
        // Being final, persist makes every subclass finish by opening the same summary for
        // context's routine and date; the false flag is passed through unchanged.
        AppContainer.navigator().navigate(
            NavigationEvent.SelleBexSummary2(
                context.routineId,
                context.today,
                false,
            )
        )
        return Unit
    }
}
