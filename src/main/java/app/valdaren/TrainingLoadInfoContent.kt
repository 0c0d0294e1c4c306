/*
 * Plain holder for training-load text; infoPoints keeps the order it is given.
 */
package app.valdaren

data class TrainingLoadInfoContent(
    val title: String,
    val suggestion: String,
    val description: String,
    val infoPoints: List<String>
)
