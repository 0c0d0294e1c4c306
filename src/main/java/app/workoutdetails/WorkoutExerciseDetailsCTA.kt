/*
 * Pairs a call-to-action label with the action its click emits.
 */
package app.workoutdetails

data class WorkoutExerciseDetailsCTA(
	val title: String,
	val onClickAction: WorkoutDetailsAction,
)
