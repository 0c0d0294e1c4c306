/*
 * Top-level screen state: more-options content, one WorkoutStepContent per step, and the
 * assessment destination.
 */
package exakt.mobile.shared.presentation.weltaRio

data class WeltaRioContent(
    val moreOptionsContent: MoreOptionsContent,
    val workoutStepsContent: List<WorkoutStepContent>,
    val assessmentDestination: AssessmentDestination
)
