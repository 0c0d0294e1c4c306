/*
 * Pairs a display label with the training-load text it goes with.
 */
package app.valdaren

data class TrainingLoadInfo(
    val label: String,
    val content: TrainingLoadInfoContent
)
