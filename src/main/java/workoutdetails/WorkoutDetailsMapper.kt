/*
 * Maps domain routines, exercises and importance values to the screen's text and item types.
 */
package workoutdetails

import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance
import exakt.mobile.shared.domain.exercise.Exercise
import exakt.mobile.shared.domain.routines.Routine

/**
 * A V2 routine has its own description, while a V1 routine takes it from the activity; a V1
 * routine paired with a Workout.V2 activity throws IllegalStateException.
 */
internal fun Routine.WorkoutRoutine.extractDescription(activity: Activity.Physical) =
  when (this) {
    is Routine.WorkoutRoutine.WorkoutRoutineV2 -> description
    is Routine.WorkoutRoutine.WorkoutRoutineV1 -> when (activity) {
      is Activity.Physical.Workout.V1 -> activity.description
      is Activity.Physical.SelleBex -> activity.description
      is Activity.Physical.Workout.V2 -> error("Activity $activity can't be part of Routine $this")
    }
  }
/* --------------- UI MAPPERS ---------------*/
internal fun List<Exercise>.toExerciseItems(workoutRoutineId: String): List<ExerciseItem> =
  map {
    // A missing media URL becomes an empty string; each item opens that exercise's details within
    // this routine.
    ExerciseItem(
      it.name,
      it.media?.url.orEmpty(),
      WorkoutDetailsAction.ShowExerciseDetails(
        workoutRoutineId,
        it.id,
      ),
    )
  }

/**
 * Each of the three importance values maps to the SubscriptionActions value of the same name.
 */
internal fun PhysicalActivityImportance.toImportance() = when (this) {
  PhysicalActivityImportance.Fundamental -> SubscriptionActions.Fundamental
  PhysicalActivityImportance.Complementary -> SubscriptionActions.Complementary
  PhysicalActivityImportance.Other -> SubscriptionActions.Other
}
