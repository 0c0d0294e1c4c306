/*
 * Display fields for one reading activity, with its duration as text.
 */
package app.presentation.content

data class ReadingActivityItem(
    val id: String,
    val title: String,
    val duration: String,
    val isDone: Boolean,
)
