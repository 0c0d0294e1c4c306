package workoutcontent

import app.workout.content.ExampleExercisesContent
import app.workout.content.GoalsContent
import app.workout.content.getExampleExercisesContent
import app.workout.content.getGoalsContent
import exakt.mobile.shared.domain.routines.RoutineId

/** The routine's goals: see [getGoalsContent]. */
fun buildGoalsContent(routineId: RoutineId): GoalsContent = getGoalsContent(routineId)

/** The routine's example exercises: see [getExampleExercisesContent]. */
fun buildExampleExercisesContent(routineId: RoutineId): ExampleExercisesContent = getExampleExercisesContent(routineId)
