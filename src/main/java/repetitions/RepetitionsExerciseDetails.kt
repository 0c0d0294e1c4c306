/*
 * Set, repetition and rest settings plus optional instructions for one exercise.
 */
package repetitions

data class RepetitionsExerciseDetails(
  val exerciseId: String,
  val totalSets: Int,
  val totalReps: Int,
  val restTime: Int,
  val instructions: String?
)
