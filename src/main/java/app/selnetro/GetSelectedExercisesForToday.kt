/*
 * Finds today's selected exercise for each pool of a workout routine, first from the in-memory
 * SelectedExercise cache and, only when that yields nothing, from stored exercise pool reports
 * matched by date and routine. Returns null when neither source has any entry.
 */
package app.selnetro

import app.exercisepool.getAllReportsForExercisePool
import app.session.AppSupport
import app.cache.Cache
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.exercisePool.report.ExercisePoolReport
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId

/**
 * Gets the exercises for today either by getting from [SelectedExercise] cache or getting it from persistence via [getAllReportsForExercisePool]
 */
suspend fun getSelectedExercisesForToday(
    routine: Routine.WorkoutRoutine,
    date: LocalDate
): List<SelectedExercise>? {
    // Content caches are kept per content class
    @Suppress("UNCHECKED_CAST")
    val contentCache = AppSupport.graph.cacheRegistry.caches[SelectedExercise::class] as Cache<SelectedExercise>
    // Pools with no cache entry are dropped, so a partly filled cache still returns early with
    // just the cached pools.
    routine.exercisePools.mapNotNull {
        val selectedExercise =
            contentCache.get(SelectedExerciseId(routineId = routine.id, exercisePoolId = it.id)
                .toKey())
        selectedExercise
    }.let {
        if (it.isNotEmpty()) {
            return it
        }
    }

    // Reports are read per pool id from the app preferences.
    getSelectedExercisesFromPersistence(
        routine = routine,
        date = date
    ) { value -> getAllReportsForExercisePool(value, AppSupport.graph.preferences) }.let {
        if (it.isNotEmpty()) {
            return it
        }
    }
    return null
}

suspend fun getSelectedExercisesFromPersistence(
    routine: Routine.WorkoutRoutine,
    date: LocalDate,
    persistFunction: suspend (String) -> List<ExercisePoolReport>
): List<SelectedExercise> =
    routine.exercisePools.mapNotNull { exercisePool ->
        val reports = persistFunction(exercisePool.id)
        // A report counts only if it was completed on the given date and belongs to this routine;
        // of several matches the first is used, and a pool without one is skipped.
        val report = reports.filter {
            it.completionDate == date
        }.firstOrNull {
            it.selectedExercise.id.routineId == routine.id
        }
        report?.let { exercisePoolReport ->
            exercisePoolReport.selectedExercise.let {
                SelectedExercise(it.id, it.exerciseId)
            }
        }
    }
