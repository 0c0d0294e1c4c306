/*
 * Declares the workout_details route pattern, with workoutRoutineId as a path parameter and
 * activityDateKey as a query parameter.
 */
package app.workout.details

import app.navigation.NavRoute

internal object WorkoutDetailsRoute : NavRoute {

    override val pathParams: List<String> get() = listOf("workoutRoutineId")

    override val queryParams: List<String> get() = listOf("activityDateKey")
    override val routePattern: String get() = "workout_details"
}
