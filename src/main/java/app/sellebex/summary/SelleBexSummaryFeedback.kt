/*
 * Pairs pain feedback with difficulty feedback.
 */
package app.sellebex.summary

data class SelleBexSummaryFeedback(
    val pain: SelleBexSummaryPainFeedback,
    val difficulty: SelleBexSummaryDifficultyFeedback
)
