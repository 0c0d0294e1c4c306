/*
 * Serializable pairing of a selected-exercise key with an optional exercise id.
 */
package exakt.mobile.shared.domain.routines.workoutRoutine

import kotlinx.serialization.Serializable

@Serializable
data class SelectedExercise(
    val id: SelectedExerciseId,
    val exerciseId: String?,
)
