package app.sellebex.summary

/**
 * Pain and difficulty feedback are both required; neither part is optional.
 */
internal data class SelleBexSummaryFeedback(
    val pain: SelleBexSummaryPainFeedback,
    val difficulty: SelleBexSummaryDifficultyFeedback
)
