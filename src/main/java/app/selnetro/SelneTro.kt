/*
 * Picks one exercise for each pool of a workout routine, preferring exercises with no report and
 * then those reported least recently. selneTro hands the pools to selectExercise smallest first
 * and shares one list of picked ids, so no id is picked twice. It then restores pool position
 * order.
 */
package app.selnetro

import app.date.DateFormatter
import exakt.mobile.shared.domain.exercisePool.report.ExercisePoolReport
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId

internal suspend fun selectExercise(
  params: SelectExerciseParams,
  lookup: suspend (exercisePoolName: String) -> List<ExercisePoolReport>,
): SelectedExercise {
  // ISO dates sort as the days do. After sorting, index 0 holds the report with the latest
  // completionDate.
  val reports = lookup(params.pool.id).sortedByDescending { DateFormatter.format(it.completionDate) }

  // Exercises without a report come first, then by descending position in the sorted reports
  val exercises =
    params.pool.exercises.sortedByDescending { exercise ->
      val i = reports.indexOfFirst { it.selectedExercise.exerciseId == exercise }
      // Example: reports ordered [A, B, A] give A index 0, B index 1 and unreported C MAX_VALUE,
      // so the order is C, B, A.
      if (i == -1) Int.MAX_VALUE else i
    }

  val routineExerciseProgression =
    SelectedExerciseId(params.routineId, params.pool.id)
  // The exercise is null when the pool is empty or every exercise in it is already taken.
  return SelectedExercise(routineExerciseProgression, exercises.firstOrNull { it !in params.alreadySelectedExercises })
}

suspend fun selneTro(
  routine: Routine.WorkoutRoutine,
  lookup: suspend (name: String) -> List<ExercisePoolReport>,
): List<SelectedExercise> {
  val alreadySelectedExercises = mutableListOf<String>()
  // Smallest pools pick first, and map runs in order, so each later pool skips ids added by
  // earlier ones.
  return routine.exercisePools.sortedBy { it.exercises.size }.map {

    val selectExercise = selectExercise(SelectExerciseParams(routine.id, it, alreadySelectedExercises), lookup)
    selectExercise.exerciseId?.let { alreadySelectedExercises.add(it) }
    Pair(it, selectExercise)
  }.sortedBy { it.first.position }.map { it.second }
}
