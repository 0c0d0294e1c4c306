/*
 * Pairs a title with a description; WorkoutAssessmentContent carries one as its wellDoneContent.
 */
package app.workout.assessment

data class WellDoneContent(
    val title: String,
    val description: String,
)
