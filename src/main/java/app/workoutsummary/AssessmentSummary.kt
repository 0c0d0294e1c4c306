/*
 * Pairs a technique answer with an effort answer; the companion invoke only forwards to the
 * constructor.
 */
package app.workoutsummary

data class AssessmentSummary(
    val techniqueAnswer: TechniqueAnswer,
    val effortAnswer: EffortAnswer
) {
    companion object {
        operator fun invoke(technique: TechniqueAnswer, effort: EffortAnswer) = AssessmentSummary(technique, effort)
    }
}
