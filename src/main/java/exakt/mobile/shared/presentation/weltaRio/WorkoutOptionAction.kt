/*
 * Closed set of actions shown in the workout options menu, each with a title. The sound toggle
 * also carries a description.
 */
package exakt.mobile.shared.presentation.weltaRio

sealed class WorkoutOptionAction {
    data class ToggleSoundAction(
        val title: String,
        val description: String
    ) : WorkoutOptionAction()

    data class SkipExerciseAction(val title: String) : WorkoutOptionAction()
    data class ResumeExerciseAction(val title: String) : WorkoutOptionAction()
    data class CompleteWorkoutAction(val title: String) : WorkoutOptionAction()
    data class QuitWorkoutAction(val title: String) : WorkoutOptionAction()
}
