/*
 * Turns domain exercises into display items, one per exercise and in the same order, logging a
 * warning for each exercise that has no image URL.
 */
package app.presentation.content

import app.session.AppSupport
import exakt.mobile.shared.domain.exercise.Exercise

object ExerciseItemMapper {

    fun toExerciseItems(exercises: ArrayList<Exercise>): ArrayList<ExerciseItem> {
        // The logger is read once per call and shared by every item mapped in it.
        val logger = AppSupport.graph.logger
        return exercises.map { exercise ->
            val imageUrl = exercise.media?.url.orEmpty()
            // An exercise with no media or no URL keeps an empty imageUrl and is still mapped, so
            // the result is never shorter than the input.
            if (imageUrl.isEmpty()) {
                logger.logWarning("ExerciseItem", "Missing image for exercise ${exercise.name} (id: ${exercise.id})", null)
            }
            ExerciseItem(
                id = exercise.id,
                title = exercise.title,
                imageUrl = imageUrl,
            )
        }.let(::ArrayList)
    }

    /** The items of [exercises], as the example exercises list them. */
    fun toExerciseItems(exercises: List<Exercise>): ArrayList<ExerciseItem> = toExerciseItems(ArrayList(exercises))
}
