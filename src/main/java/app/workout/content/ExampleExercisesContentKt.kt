/*
 * Builds example-exercise content for a routine: it fetches the routine from the cache, gathers
 * the exercises of all its pools, and shows up to five picked at random.
 */
package app.workout.content

import app.exercises.toKey
import app.presentation.content.ExerciseItemMapper
import app.session.AppSupport
import exakt.mobile.shared.domain.routines.RoutineId

fun getExampleExercisesContent(routineId: RoutineId): ExampleExercisesContent {
    val strings = AppSupport.getGraph().localizedStrings
    val generateRandomInt = GenerateRandomIntFunction.INSTANCE
    val getWorkoutRoutine = ExampleRoutineLookup.INSTANCE

    // Throws if the routine is missing from the cache or is not a WorkoutRoutineV2.
    with(getWorkoutRoutine(routineId)) {
        val poolExercises = exercisePools.flatMap { it.exercises }

        // Shuffles by sorting on a fresh random Int per exercise; with fewer than five pooled
        // exercises, all of them are shown.
        val exercisesToShow = poolExercises
            .map { Pair(generateRandomInt(), it) }
            .sortedWith(ShuffleKeyComparator())
            .take(5)
            .map { it.second }
            .map(::toKey)

        val overview = strings.preventionOverview

        return ExampleExercisesContent(
            title = overview.levelExercisesTitle,
            description = overview.levelExercisesDescription,
            exercises = ExerciseItemMapper.toExerciseItems(exercisesToShow),
        )
    }
}
