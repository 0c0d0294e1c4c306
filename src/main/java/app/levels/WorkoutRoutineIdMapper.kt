/*
 * Function object that turns a RoutineId into its goals content by delegating to buildGoalsContent
 * on the id.
 */
package app.levels

import app.workout.content.GoalsContent
import app.workout.content.buildGoalsContent
import exakt.mobile.shared.domain.routines.RoutineId

object WorkoutRoutineIdMapper : (RoutineId) -> GoalsContent {
    override fun invoke(id: RoutineId): GoalsContent {
        return id.buildGoalsContent()
    }
}
