/*
 * Loads workout details for an id and an optional date as a suspend function object, so callers
 * can hold it as a plain function type. Each call builds a fresh WorkoutDetailsContentContext.
 */
package app.workout.details

import app.graph.AppGraph
import exakt.mobile.shared.domain.date.LocalDate
import workoutdetails.WorkoutDetailsContent
import workoutdetails.WorkoutDetailsContentContext
import workoutdetails.getWorkoutDetailsContent

internal class FetchWorkoutDetails(
    private val graph: AppGraph,
) : suspend (String, LocalDate?) -> WorkoutDetailsContent {

    override suspend operator fun invoke(
        workoutId: String,
        date: LocalDate?,
    ): WorkoutDetailsContent =
        getWorkoutDetailsContent(WorkoutDetailsContentContext(), workoutId, date)
}
