/*
 * Sealed set of workout details actions; StartWorkout carries the routine id.
 */
package app.workoutdetails

sealed class WorkoutDetailsAction {

	data class StartWorkout(
		val routineId: String,
	) : WorkoutDetailsAction()
}
