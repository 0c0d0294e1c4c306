package app.sellebex.summary

/**
 * mainCta is typed as Cta.Accept, so no other Cta subtype can be stored here.
 */
data class SelleBexSummaryContent(
    val title: String,
    val feedback: SelleBexSummaryFeedback,
    val tip: SelleBexSummaryTip,
    val summary: SummaryState,
    val mainCta: Cta.Accept
)
