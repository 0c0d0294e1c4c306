/*
 * Pairs a button title and lock flag with the action it triggers.
 */
package workoutdetails

data class WorkoutDetailsActionItem(
  val title: String,
  val isLocked: Boolean,
  val onClickAction: WorkoutDetailsAction,
)
