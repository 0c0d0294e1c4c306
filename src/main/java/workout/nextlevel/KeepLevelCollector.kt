/*
 * Turns a screen state into a suspend action that submits the workout with a stay-on-level choice,
 * then closes the screen.
 */
package workout.nextlevel

import coroutines.background
import coroutines.onUi
import report.LevelState
import ui.architecture.AndroidScreenScope

val KeepLevelCollector: (SharedNextWorkoutLevelScreenState) -> suspend () -> Unit =
    { screenState ->
        {
            background {
                screenState.submitWorkout(
                    moveToLevel = LevelState.STAY,
                )
            }
            // background returns only once the submit finishes, so dismiss and finish always come
            // after STAY has been sent.
            onUi {
                val androidScreenScope = screenState.screenScope as AndroidScreenScope
                androidScreenScope.dismiss()
                androidScreenScope.finish()
            }
        }
    }
