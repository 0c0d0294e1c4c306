/*
 * Bundles the two functions used to save selected exercises. By default, reports are persisted
 * through the app preferences' string store and lookup, and selections come from the cache via
 * SelectedExerciseGetter; either function can be passed in instead.
 */
package app.selnetro

import app.exercisepool.persistExercisePoolReport
import app.session.AppSupport
import exakt.mobile.shared.domain.exercisePool.report.ExercisePoolReport
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId

data class SaveSelectedExercisesContext(
    val persistReport: suspend (ExercisePoolReport) -> Unit = {
        persistExercisePoolReport(
            report = it,
            suspendSave = AppSupport.graph.preferences::storeString,
            lookup = AppSupport.graph.preferences::getString
        )
    },
    val getSelectedExercise: (SelectedExerciseId) -> SelectedExercise = SelectedExerciseGetter
)
