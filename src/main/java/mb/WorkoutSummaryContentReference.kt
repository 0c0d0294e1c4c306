/*
 * Loads the summary content for a routine by resolving the routine from its id and then choosing
 * the with-levels or no-levels builder by the position of its workout type.
 */
package mb

import app.workoutsummary.WorkoutSummaryContentContext
import app.workoutsummary.WorkoutSummaryState
import app.workoutsummary.getWithLevelsContent
import app.workoutsummary.getWithNoLevelsContent
import exakt.mobile.shared.domain.routines.RoutineId
import app.assessment.WorkoutSummaryInput as ReportedAssessmentAnswer

class WorkoutSummaryContentReference {
    suspend operator fun invoke(
        routineId: String,
        reportedAssessmentAnswer: ReportedAssessmentAnswer
    ): WorkoutSummaryState {
        // A new context is built on every call, so nothing is cached between loads.
        val context = WorkoutSummaryContentContext(null)
        // This shadows the raw string parameter; the builders receive routine.id rather than this
        // value.
        val routineId = RoutineId(routineId)
        val routine = context.workoutRoutine(routineId)
        // The first two workout types are summarised with levels, the third without.
        return when (routine.workoutType.ordinal) {
            // Matching on ordinal ties the choice to the enum's declaration order, so reordering
            // the workout types changes which builder runs.
            0, 1 -> {
                getWithLevelsContent(context, routine.id, reportedAssessmentAnswer)
            }
            // Any ordinal above 2 reaches the else branch and throws NoWhenBranchMatchedException.
            2 -> {
                getWithNoLevelsContent(context, routine.id, reportedAssessmentAnswer)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
