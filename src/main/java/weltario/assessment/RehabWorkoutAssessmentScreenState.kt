/*
 * Assessment screen for a rehab workout that logs its impression, tagged with the routine key, and
 * on persist sends the user to subscriptions or home.
 */
package weltario.assessment

import app.analytics.tracking.ParamValue
import app.analytics.tracking.ViewEvents
import app.analytics.tracking.createViewImpression
import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.rehab.AssessmentScreenState
import app.viewstate.ScreenScope

abstract class RehabWorkoutAssessmentScreenState(
    screenScope: ScreenScope,
    val assessmentContext: RehabWorkoutAssessmentScreenStateContext
) : AssessmentScreenState(
    screenScope,
    assessmentContext.rehabAssessmentStateContext
) {

    /**
     * Runs when the object is built, so each new instance records exactly one impression.
     */
    init {
        assessmentContext.tracker.trackEvent(
            ViewEvents.createViewImpression(
                screenName = "workout_rehab_assessment",
                extraTracking = mapOf(
                    "routine_id" to ParamValue.StringValue(assessmentContext.routineId.toKey())
                )
            )
        )
    }

    override suspend fun persist() {

        // The subscription check suspends, so persist waits for it; true leads to Subscriptions2
        // and false leads to Home.
        val event =
            if (assessmentContext.showSubscriptions()) {
                NavigationEvent.Subscriptions2(
                )
            }

            else NavigationEvent.Home

        AppContainer.navigator().navigate(event)
    }
}
