/*
 * Turns a screen state into a suspend action that marks it as updating, then submits the workout
 * asking to move up a level.
 */
package workout.nextlevel

import app.nextlevel2.NextWorkoutLevelViewModel
import coroutines.background
import coroutines.onUi
import report.LevelState

val AdvanceLevelCollector: (SharedNextWorkoutLevelScreenState) -> suspend () -> Unit =
    { screenState ->
        {
            // The cast needs the screen state to be a NextWorkoutLevelViewModel, or it throws.
            onUi {
                (screenState as NextWorkoutLevelViewModel).isUpdating.value = true
            }
            background {
                screenState.submitWorkout(
                    moveToLevel = LevelState.GO_UP,
                )
            }
        }
    }
