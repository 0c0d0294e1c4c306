package exakt.mobile.shared.domain.routines.workoutRoutine

import exakt.mobile.shared.domain.routines.RoutineId

import kotlinx.serialization.Serializable

/**
 * Path logique : {workoutRoutineId}/{exercisePoolId}
 */
@Serializable
data class SelectedExerciseId(
    val workoutRoutineId: RoutineId,
    val exercisePoolId: String
) {
    /**
     * Joins the routine key and pool id with "/"; a "/" inside exercisePoolId adds extra segments.
     */
    fun toPath() = "${workoutRoutineId.toKey()}/$exercisePoolId"
}
