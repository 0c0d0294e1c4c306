/*
 * Bundles what the workout assessment needs. By default the nested assessment context is built
 * from the same routineId with step view tagging on, while the subscription check and the tracker
 * come from shared defaults.
 */
package weltario.assessment

import app.analytics.tracking.GlobalTracker
import app.rehab.RehabAssessmentStateContext
import app.session.AppSupport
import exakt.mobile.shared.domain.routines.RoutineId

data class RehabWorkoutAssessmentScreenStateContext(
    val routineId: RoutineId,
    val rehabAssessmentStateContext: RehabAssessmentStateContext = RehabAssessmentStateContext(
        routineId,
        shouldTagStepViews = true
    ),
    val showSubscriptions: suspend () -> Boolean = ShouldShowSubscriptionsRef,
    val tracker: GlobalTracker = AppSupport.graph.tracker
) {

    /** The assessment's own context. */
    val assessment: RehabAssessmentStateContext get() = rehabAssessmentStateContext

    companion object
}
