/*
 * Holds one hold exercise's settings: rep count, hold and rest times, and optional instructions.
 */
package talneRen

data class HoldExerciseDetails(
    val exerciseId: String,
    val totalReps: Int,
    val holdTime: Int,
    val restTime: Int,
    val instructions: String?,
)
