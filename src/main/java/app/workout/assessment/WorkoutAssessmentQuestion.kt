/*
 * Groups a title and question prompt with its possible answers.
 */
package app.workout.assessment

data class WorkoutAssessmentQuestion(
    val title: String,
    val question: String,
    val answers: List<WorkoutAssessmentAnswer>,
)
