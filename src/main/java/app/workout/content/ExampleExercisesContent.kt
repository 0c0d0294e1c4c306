/*
 * Holds a title, description and ExerciseItem list for display.
 */
package app.workout.content

import app.presentation.content.ExerciseItem

data class ExampleExercisesContent(
    val title: String,
    val description: String,
    val exercises: List<ExerciseItem>,
)
