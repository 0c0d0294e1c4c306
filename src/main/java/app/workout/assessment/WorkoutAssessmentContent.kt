/*
 * Bundles a routine id, title, ordered questions, main call-to-action label and completion text.
 */
package app.workout.assessment

data class WorkoutAssessmentContent(
    val routineId: String,
    val title: String,
    val questions: List<WorkoutAssessmentQuestion>,
    val mainCtaLabel: String,
    val wellDoneContent: WellDoneContent,
)
