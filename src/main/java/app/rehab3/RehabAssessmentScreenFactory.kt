/*
 * Makes the assessment screen model for one routine: each call with a ScreenScope wraps the stored
 * routine id in a new assessment context and passes both to a new model.
 */
package app.rehab3

import app.viewstate.ScreenScope
import exakt.mobile.shared.domain.routines.RoutineId
import weltario.assessment.RehabWorkoutAssessmentContext

class RehabAssessmentScreenFactory(
    private val routineId: RoutineId,
) : (ScreenScope) -> RehabAssessmentScreenModel {
    override fun invoke(screenScope: ScreenScope): RehabAssessmentScreenModel {
        val context = RehabWorkoutAssessmentContext(routineId = routineId)
        return RehabAssessmentScreenModel(
            screenScope = screenScope,
            context = context,
        )
    }
}
