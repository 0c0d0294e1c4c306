/*
 * Computes an exercise's total duration on invoke, using a per-set formula when holdTime is null
 * and a per-rep hold formula otherwise.
 */
package exakt.mobile.shared.domain.exercise

import exakt.mobile.shared.common.NullValueException

class ExerciseDurationCalculator(
    private val exercise: Exercise
) : () -> Int {
    override fun invoke(): Int {
        val holdTime = exercise.holdTime
        val isAmrapExercise = holdTime == null
        return if (isAmrapExercise) {
            // E.g. 3 sets, 10 reps, repDuration 2, restTime 30: 2*30 + 20*3 = 120.
            val amrapRepsPerSet = exercise.repDuration * exercise.totalReps
            (exercise.totalSets - 1) * exercise.restTime + amrapRepsPerSet * exercise.totalSets
        } else {
            if (holdTime == null) {
                throw NullValueException(Int::class, "holdTime can't be null in hold-exercises")
            }
            // Here rest falls between reps, and totalSets is not used.
            holdTime * exercise.totalReps + (exercise.totalReps - 1) * exercise.restTime
        }
    }
}
