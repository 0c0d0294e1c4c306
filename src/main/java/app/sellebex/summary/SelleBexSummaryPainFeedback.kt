/*
 * Immutable holder for a title, a description and a nullable painful flag (true, false or null).
 */
package app.sellebex.summary

data class SelleBexSummaryPainFeedback(
    val title: String,
    val description: String,
    val wasPainful: Boolean?
)
