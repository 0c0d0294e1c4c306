/*
 * Turns workout-details UI actions into navigation events bound on AppContainer's shared state
 * updater. Most actions bind right away on the calling thread. StartWorkout instead launches a
 * coroutine in the supplied scope, and that coroutine waits for actionHandler before it binds.
 * Both assessment routes report WORKOUT_DETAILS through onScreen before binding. Routine ids
 * arrive as strings and are parsed into RoutineId where each event is built.
 */
package workout.details.action

import app.container.AppContainer
import app.date.DateFormatter
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.routines.parseRoutineId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation2.NavigationEvent.PreventionWorkoutAssessment
import app.navigation2.NavigationEvent.RehabWorkoutAssessment
import app.navigation2.NavigationEvent.TelriTec
import app.navigation2.NavigationEvent.WorkoutExerciseDetails
import app.navigation2.NavigationEvent.WeltaRio2
import screens.Screen
import screens.Screen.WORKOUT_DETAILS
import workoutdetails.WorkoutDetailsAction

internal class WorkoutDetailsActionHandler(
    private val scope: CoroutineScope,
    private val dateText: String?,
    private val onScreen: (Screen) -> Unit,
    private val actionHandler: suspend (workoutRoutineId: String) -> Unit,
) : (WorkoutDetailsAction) -> Unit {

    override fun invoke(action: WorkoutDetailsAction) {
        when (action) {
            WorkoutDetailsAction.NoAction -> clickAfterTeaser()
            is WorkoutDetailsAction.StartWorkout -> {
                // actionHandler runs first, so WeltaRio2 is bound only after it returns. If it
                // throws, no navigation happens.
                scope.launch {
                    actionHandler(action.id)
                    startWorkout(action.id.parseRoutineId())
                }
            }
            is WorkoutDetailsAction.ShowExerciseDetails -> gotoExerciseDetails(action)
            is WorkoutDetailsAction.NavigateToRehabAssessment ->
                navigateToRehabAssessment(action)
            is WorkoutDetailsAction.NavigateToPreventionAssessment ->
                navigateToPreventionAssessment(action)
        }
    }

    private fun clickAfterTeaser() {
        // NoAction still navigates: it binds TelriTec rather than doing nothing.
        AppContainer.stateUpdater.bind(TelriTec)
    }

    private fun navigateToRehabAssessment(action: WorkoutDetailsAction.NavigateToRehabAssessment) {
        // onScreen runs before the id is parsed, so WORKOUT_DETAILS is reported even if
        // parseRoutineId throws.
        onScreen(WORKOUT_DETAILS)
        AppContainer.stateUpdater.bind(RehabWorkoutAssessment(action.id.parseRoutineId()))
    }

    private fun navigateToPreventionAssessment(action: WorkoutDetailsAction.NavigateToPreventionAssessment) {
        // The order matches the rehab route: report the screen first, then bind the assessment
        // event.
        onScreen(WORKOUT_DETAILS)
        AppContainer.stateUpdater.bind(PreventionWorkoutAssessment(action.id.parseRoutineId()))
    }

    private fun startWorkout(workoutRoutineId: RoutineId) {
        // This runs inside the StartWorkout coroutine, so the bind happens on whatever dispatcher
        // the scope uses.
        AppContainer.stateUpdater.bind(
            WeltaRio2(workoutRoutineId)
        )
    }

    private fun gotoExerciseDetails(uiAction: WorkoutDetailsAction.ShowExerciseDetails) {
        AppContainer.stateUpdater.bind(
            WorkoutExerciseDetails(
                exerciseId = uiAction.exerciseId,
                routineId = uiAction.workoutRoutineId.parseRoutineId(),
                activityDay = dateText?.let { DateFormatter.parse(text = it) }
            )
        )
    }
}
