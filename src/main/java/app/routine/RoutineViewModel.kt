/*
 * Lets a screen view model resolve its routine and navigate from it: subclasses supply
 * findRoutine, requireRoutine turns a missing routine into a NullValueException, and
 * dispatchRoutineAction picks the navigation event from the routine's filter and hands it to the
 * app navigator.
 */
package app.routine

import app.container.AppContainer
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.ActivityFilter
import app.navigation2.NavigationEvent
import physicalactivity.RoutineSummary
import physicalactivity.activityDay
import physicalactivity.filter
import screen.ScreenViewModel

abstract class RoutineViewModel : ScreenViewModel<RoutineState> {

    abstract fun findRoutine(): RoutineSummary?

    fun requireRoutine(): RoutineSummary = findRoutine()
        ?: throw NullValueException(RoutineSummary::class, "")

    fun dispatchRoutineAction() {
        // requireRoutine is called again for each argument, so findRoutine runs every time and
        // must keep returning the same routine.
        when (requireRoutine().filter) {
            ActivityFilter.Unfiltered -> NavigationEvent.ZenveTro(
                requireRoutine().routineId,
                requireRoutine().activityDay,
            )
            is ActivityFilter.ByWorkoutType ->
                NavigationEvent.WorkoutDetails(
                    requireRoutine().routineId,
                    requireRoutine().activityDay,
                )
        }
                .let(AppContainer.navigator::navigate)
    }

}
