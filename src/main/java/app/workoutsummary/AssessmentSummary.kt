package app.workoutsummary

/**
 * Both answers are required; neither field is nullable.
 */
data class AssessmentSummary(
    val techniqueAnswer: TechniqueAnswer,
    val effortAnswer: EffortAnswer
)
