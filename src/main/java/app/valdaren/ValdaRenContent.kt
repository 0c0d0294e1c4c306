/*
 * Aggregates the title, weekly progress, goals and example exercises that getValdaRenContent
 * builds for one routine.
 */
package app.valdaren

import app.workout.content.ExampleExercisesContent
import app.workout.content.GoalsContent

data class ValdaRenContent(
    val title: String,
    val weeklyProgress: WeeklyProgress,
    val goals: GoalsContent,
    val exampleExercises: ExampleExercisesContent
)
