/*
 * Fills the selected-exercise cache for every workout routine that is currently in the routine
 * cache.
 */
package app.loadcontent

import app.selnetro.SelneTroLookupLambda
import app.selnetro.selneTro
import exakt.mobile.shared.domain.routines.Routine

suspend fun loadSelectedExercises(context: LoadSelectedExercises) {
    val routines: List<Routine.WorkoutRoutine> = context.routineCache.values()
        .mapNotNull { it as? Routine.WorkoutRoutine }
    routines.forEach { routine ->
        val selectedExercises =
            context.getStoredSelectedExercises(routine)
                ?: selneTro(routine, SelneTroLookupLambda())
        selectedExercises.forEach {
            context.selectedExercisesCache.put(it, it.id.toKey())
        }
    }
}
