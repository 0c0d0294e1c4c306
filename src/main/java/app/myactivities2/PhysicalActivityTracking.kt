/*
 * Reports a dashboard click on a physical activity to the app tracker as a platform event carrying
 * the routine id, a type label and the section.
 */
package app.myactivities2

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.session.AppSupport
import exakt.mobile.shared.domain.activities.ActivityFilter

fun trackPhysicalActivityClicked(params: PhysicalActivityTrackingParams) {
    // The section parameter is whatever ActivityPeriod's toString returns.
    AppSupport.graph.tracker.trackEvent(
        AnalyticsEvent.PlatformEvent(
            name = "dashboard_physical_activity_clicked",
            params = mapOf(
                "routine_id" to ParamValue.StringParamValue(params.routineId),
                "type" to ParamValue.StringParamValue(
                    when (params.type) {
                        is ActivityFilter.ByWorkoutType -> "workout"
                        // The when has no else branch, so a new ActivityFilter subtype must be
                        // given a label here before this compiles.
                        ActivityFilter.Unfiltered -> "selleBex"
                    }
                ),
                "section" to ParamValue.StringParamValue(params.section.toString()),
            ),
        )
    )
}
