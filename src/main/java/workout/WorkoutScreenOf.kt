package workout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.workout.content.ExampleExercisesContent

/** The example exercises of [model], paged as the workout screen pages them. */
@Composable
fun WorkoutScreen(model: ExampleExercisesContent) = WorkoutScreen(state = remember(model) { ExerciseViewModel(model) })
