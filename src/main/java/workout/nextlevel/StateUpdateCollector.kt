/*
 * Adapts completeActivityDefault to the completeWorkout callback type, passing the report and
 * level choice through unchanged.
 */
package workout.nextlevel

import app.completeactivity.CompleteActivityInput
import app.completeactivity.completeActivityDefault
import report.LevelState

val StateUpdateCollector: suspend (CompleteActivityInput.ReportV2Input, LevelState) -> Unit =
    { reportedAnswer, moveLevelPreference ->
        completeActivityDefault(reportedAnswer, moveLevelPreference)
    }
