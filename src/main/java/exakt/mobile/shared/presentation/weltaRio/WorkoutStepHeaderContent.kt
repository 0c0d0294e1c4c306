/*
 * Header for a step; exerciseVideoUrl is nullable, so a step may have no video.
 */
package exakt.mobile.shared.presentation.weltaRio

data class WorkoutStepHeaderContent(
    val exerciseId: String,
    val exerciseVideoUrl: String?
)
