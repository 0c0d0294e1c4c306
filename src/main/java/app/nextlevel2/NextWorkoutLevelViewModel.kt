package app.nextlevel2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.nextlevel.NextLevelSummaryContent
import app.viewstate.ScreenScope
import workout.nextlevel.NextWorkoutLevelScreenStateContext
import workout.nextlevel.SharedNextWorkoutLevelScreenState

/** The next workout level screen's state: the summary it shows and whether the plan is being updated. */
class NextWorkoutLevelViewModel(
    screenScope: ScreenScope,
    context: NextWorkoutLevelScreenStateContext,
) : SharedNextWorkoutLevelScreenState(screenScope, context) {
    val summary: MutableState<NextLevelSummaryContent?> = mutableStateOf(null)
    val isUpdating: MutableState<Boolean> = mutableStateOf(false)
}
