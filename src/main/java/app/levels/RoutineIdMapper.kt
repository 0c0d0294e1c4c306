/*
 * Function object that turns a RoutineId into its example-exercises content by delegating to
 * buildExampleExercisesContent.
 */
package app.levels

import app.workout.content.ExampleExercisesContent
import app.workout.content.buildExampleExercisesContent
import exakt.mobile.shared.domain.routines.RoutineId

object RoutineIdMapper : (RoutineId) -> ExampleExercisesContent {
    override fun invoke(id: RoutineId) = id.buildExampleExercisesContent()
}
