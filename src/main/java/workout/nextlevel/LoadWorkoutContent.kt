/*
 * Binds a routine id and the reported summary input into a suspend loader that fetches the
 * next-level summary content.
 */
package workout.nextlevel

import app.nextlevel.NextLevelContentContext
import app.nextlevel.NextLevelSummaryContent
import app.nextlevel.getNextLevelSummaryContent
import workoutsummary.WorkoutSummaryInput

val LoadWorkoutContent: (String, WorkoutSummaryInput) -> suspend () -> NextLevelSummaryContent =
    { routineId, reportedAssessmentAnswer ->
        {
            // Only the input's plan display mode is passed on. Its effort level is used later, in
            // submitWorkout.
            getNextLevelSummaryContent(
                NextLevelContentContext(null),
                routineId,
                reportedAssessmentAnswer.planDisplayMode
            )
        }
    }
