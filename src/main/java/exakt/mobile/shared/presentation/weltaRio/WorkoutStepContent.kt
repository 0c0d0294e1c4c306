/*
 * One step of the workout, pairing its exercise id and top bar title with header, back and front
 * content.
 */
package exakt.mobile.shared.presentation.weltaRio

data class WorkoutStepContent(
    val exerciseId: String,
    val topBarTitle: String,
    val headerContent: WorkoutStepHeaderContent,
    val backContent: WorkoutStepBackContent,
    val frontContent: WorkoutStepFrontContent
)
