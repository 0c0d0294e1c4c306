/*
 * Identifies a selected exercise by routine id plus exercise pool id, and renders both as one
 * slash-joined string key.
 */
package exakt.mobile.shared.domain.routines.workoutRoutine

import exakt.mobile.shared.domain.routines.RoutineId

import kotlinx.serialization.Serializable

/**
 * Key: {routine key}/{exercisePoolId}
 */
@Serializable
data class SelectedExerciseId(
    val routineId: RoutineId,
    val exercisePoolId: String
) {
    /**
     * For example, if routineId.toKey() gives "r1" and the pool id is "p2", the key is "r1/p2".
     */
    fun toKey() = "${routineId.toKey()}/$exercisePoolId"

    /** The same key as [toKey]. */
    val key: String get() = toKey()
    val value: String get() = toKey()
}
