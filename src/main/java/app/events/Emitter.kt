package app.events

import androidx.compose.runtime.mutableStateOf
import app.levels.LevelContent
import app.workout.content.GoalsContent
import workout.ExerciseViewModel

/**
 * Hands the selected level to the level's view: [level] holds the last level emitted (null until
 * the first), [viewModel] its example exercises. [replay] is how many levels a new view sees: the
 * last one.
 */
class Emitter(val replay: Int) {
    val level = mutableStateOf<LevelContent?>(null)
    val viewModel = ExerciseViewModel()

    /** The goals of the selected level. */
    val goals: GoalsContent get() = checkNotNull(level.value).goals

    fun emit(item: LevelContent) {
        level.value = item
        viewModel.setWorkout(item.exampleExercises)
    }

    fun dispatch(item: LevelContent) = emit(item)
}
