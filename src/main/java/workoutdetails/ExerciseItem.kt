/*
 * Holds one exercise row's title, optional image and its details action.
 */
package workoutdetails

data class ExerciseItem(
    val title: String,
    val imageUrl: String?,
    val onClickAction: WorkoutDetailsAction.ShowExerciseDetails
)
