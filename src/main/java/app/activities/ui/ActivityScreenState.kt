package app.activities.ui

import physicalactivity.ActivityItem
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.routine.RoutineState
import app.routine.RoutineViewModel

class ActivityScreenState : RoutineViewModel() {
    /**
     * Clears the overlay and starts the activity; the current activity is kept.
     */
    override fun reset() {
        setOverlay(null)
        dispatchRoutineAction()
    }

    // region: Observable state
    override var activity by mutableStateOf<ActivityItem?>(null)
    /**
     * Accepts any RoutineState, but setOverlay assigns just a Warning or null.
     */
    override var overlay by mutableStateOf<RoutineState?>(null)

    // endregion

    override fun findRoutine() = activity

    fun setOverlay(warning: RoutineState.Warning?) {
        overlay = warning
    }
}
