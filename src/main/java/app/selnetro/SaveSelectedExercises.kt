/*
 * Builds one exercise pool report per pool of the routine, dated with the given date, and hands
 * each report to the context's persist function.
 */
package app.selnetro

import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.exercisePool.report.ExercisePoolReport
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId

/**
 * Saves the selected exercises to persistence
 */
suspend fun saveSelectedExercises(
    context: SaveSelectedExercisesContext,
    routine: Routine.WorkoutRoutine,
    date: LocalDate
) {
    // All reports are built before any is persisted, so a failing selection lookup stops the save
    // before anything is written.
    routine.exercisePools.map {
        val id = SelectedExerciseId(routineId = routine.id, exercisePoolId = it.id)
        val selectedExercise = context.getSelectedExercise(id)
        ExercisePoolReport(
            completionDate = date,
            selectedExercise = selectedExercise
        )
    }.forEach {
        context.persistReport(it)
    }
}
