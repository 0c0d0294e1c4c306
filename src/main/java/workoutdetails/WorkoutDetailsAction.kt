/*
 * Lists the click outcomes on the workout details screen; NoAction serves locked items, and the
 * other variants carry the ids their handler needs.
 */
package workoutdetails

import exakt.mobile.shared.domain.date.LocalDate

sealed class WorkoutDetailsAction {

  object NoAction : WorkoutDetailsAction()

  data class ShowExerciseDetails(
    val workoutRoutineId: String,
    val exerciseId: String,
  ) : WorkoutDetailsAction()

  data class StartWorkout(
    val id: String,
    val exerciseIdList: List<String>,
    val date: LocalDate,
  ) : WorkoutDetailsAction()

  data class NavigateToPreventionAssessment(val id: String) : WorkoutDetailsAction()

  data class NavigateToRehabAssessment(val id: String) : WorkoutDetailsAction()
}
