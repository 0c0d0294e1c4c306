/*
 * Display fields for one exercise: id, title, image URL.
 */
package app.presentation.content

data class ExerciseItem(
    val id: String,
    val title: String,
    val imageUrl: String,
)
