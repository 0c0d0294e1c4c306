package app.selnetro

import app.exercisepool.PersistExercisePoolReportLookupLambda
import app.exercisepool.PersistExercisePoolReportSuspendLambda
import app.exercisepool.persistExercisePoolReport
import exakt.mobile.shared.domain.exercisePool.report.ExercisePoolReport
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId

/**
 * Both members default to the app's persistence and cache. Passing other functions replaces them
 * without going through AppSupport.
 */
data class SaveSelectedExercisesContext(
    val persistReport: suspend (ExercisePoolReport) -> Unit = {
        persistExercisePoolReport(
            report = it,
            suspendSave = PersistExercisePoolReportSuspendLambda(3, null),
            lookup = PersistExercisePoolReportLookupLambda(2, null)
        )
    },
    val getSelectedExercise: (SelectedExerciseId) -> SelectedExercise = SelectedExerciseGetter
)
