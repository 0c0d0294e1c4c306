/*
 * Bundles what the running assessment screen needs: routine id, a rehab context derived from it,
 * the current date and the tracker.
 */
package rehab

import app.analytics.tracking.GlobalTracker
import app.rehab.RehabAssessmentStateContext
import app.session.AppSupport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.RoutineId

/**
 * Defaults are evaluated when the context is created, so today stays fixed for this context even
 * if the calendar date later changes.
 */
data class VelleRiaAssessmentScreenStateContext(
    val routineId: RoutineId,
    val rehabAssessmentStateContext: RehabAssessmentStateContext =
        RehabAssessmentStateContext(
            routineId,
            false,
        ),
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val tracker: GlobalTracker = AppSupport.graph.tracker,
) {

    companion object
}
