package app.workout.content

import exakt.mobile.shared.domain.routines.RoutineId

// The routine's goals and example exercises under the names their callers build them by.

fun RoutineId.buildExampleExercisesContent(): ExampleExercisesContent = getExampleExercisesContent(this)

fun RoutineId.buildGoalsContent(): GoalsContent = getGoalsContent(this)
