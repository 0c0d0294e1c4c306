/*
 * Groups the routine id, the exercise pool and the already selected exercises, as strings, in one
 * value.
 */
package app.selnetro

import exakt.mobile.shared.domain.exercisePool.ExercisePool
import exakt.mobile.shared.domain.routines.RoutineId

internal data class SelectExerciseParams(
    val routineId: RoutineId,
    val pool: ExercisePool,
    val alreadySelectedExercises: List<String>
)
