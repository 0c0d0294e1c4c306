/*
 * Serializable record pairing a selected exercise with the date it was completed.
 */
package exakt.mobile.shared.domain.exercisePool.report

import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import kotlinx.serialization.Serializable

@Serializable
data class ExercisePoolReport(
    val completionDate: LocalDate,
    val selectedExercise: SelectedExercise,
)
