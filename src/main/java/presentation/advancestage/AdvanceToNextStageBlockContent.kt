package presentation.advancestage

/**
 * Content of the dashboard block that offers advancing to the next stage.
 */
data class AdvanceToNextStageBlockContent(
    val currentStageId: String,
    val question: String,
    val ctaLabel: String,
)
