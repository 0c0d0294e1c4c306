/*
 * Declares the exercise details route as one path parameter and two query parameters, named as
 * ExerciseDetailsNavGraphContent reads them from the back stack entry.
 */
package exercisedetails.workout

import app.navigation.NavRoute

object WorkoutExerciseDetailsRoute : NavRoute {
    override val pathParams: List<String> =
        listOf(
            "workoutExerciseId",
        )
    override val queryParams: List<String> =
        listOf(
            "activityDate",
            "workoutRoutineId",
        )
    override val routePattern: String =
        "workout_exercise_details"
}
