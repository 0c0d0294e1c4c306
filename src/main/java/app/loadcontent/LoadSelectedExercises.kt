/*
 * Bundles the inputs for selected-exercise loading. Each parameter defaults to a value taken from
 * the app graph when the instance is built, and any of them can be passed explicitly instead.
 */
package app.loadcontent

import app.cache.Cache
import app.selnetro.getSelectedExercisesForToday
import app.session.AppSupport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise

/**
 * Defaults are evaluated in declaration order, so the default lookup lambda captures this
 * instance's today.
 */
data class LoadSelectedExercises(
    val today: LocalDate =
        AppSupport.getGraph().dateProvider.today(),
    val getStoredSelectedExercises:
        suspend (Routine.WorkoutRoutine) -> List<SelectedExercise>? =
        { routine: Routine.WorkoutRoutine -> getSelectedExercisesForToday(routine, today) },
    val selectedExercisesCache: Cache<SelectedExercise> =
        AppSupport.getGraph().cacheRegistry.caches[SelectedExercise::class] as Cache<SelectedExercise>,
    val routineCache: Cache<Routine> =
        AppSupport.getGraph().cacheRegistry.caches[Routine::class] as Cache<Routine>,
)
