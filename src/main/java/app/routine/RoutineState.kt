/*
 * Screen state that carries an activity warning item for the routine screen.
 */
package app.routine

import physicalactivity.ActivityItem

sealed class RoutineState {
    data class Warning(val content: ActivityItem.ActivityWarning) : RoutineState()
}
