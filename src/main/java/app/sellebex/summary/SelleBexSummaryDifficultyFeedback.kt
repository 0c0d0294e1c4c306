/*
 * Difficulty feedback texts; reportedDifficulty is nullable, so this can exist without a reported
 * value.
 */
package app.sellebex.summary

import report.Difficulty

data class SelleBexSummaryDifficultyFeedback(
    val title: String,
    val description: String,
    val reportedDifficulty: Difficulty?
)
