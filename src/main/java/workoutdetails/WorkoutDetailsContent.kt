/*
 * Holds the immutable workout details screen state; level, mark-complete and start entries are
 * null when those elements are hidden.
 */
package workoutdetails

import app.presentation.content.EquipmentSummaryItem
import exakt.mobile.shared.domain.activities.WorkoutType

data class WorkoutDetailsContent(
  val title: String,
  val type: WorkoutType,
  val importance: SubscriptionActions,
  val duration: String,
  val level: String?,
  val description: String,
  val exercises: Exercises,
  val markWorkoutComplete: WorkoutDetailsActionItem?,
  val startWorkoutEntryPoint: WorkoutDetailsActionItem?,
  val equipmentSummaryItem: EquipmentSummaryItem,
)
