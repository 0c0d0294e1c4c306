/*
 * Builds the exercise details route: ids abc and r with date d give
 * workout_exercise_details/abc?activityDate=d&workoutRoutineId=r, while a null date drops the
 * whole query.
 */
package exercisedetails.workout

import app.navigation.Destination

data class WorkoutExerciseDetailsDestination(
    val exerciseId: String,
    val workoutRoutineId: String?,
    val activityDate: String?,
) : Destination {
    override val value: String
        get() =
            "workout_exercise_details/$exerciseId" +
                if (activityDate != null) "?activityDate=$activityDate&workoutRoutineId=$workoutRoutineId" else ""
}
