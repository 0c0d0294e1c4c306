package exakt.mobile.shared.presentation.weltaRio

/**
 * Sealed, so an exhaustive when over these actions must handle all five subtypes.
 */
sealed class WorkoutOptionAction {
    data class ToggleSound(
        val title: String,
        val description: String
    ) : WorkoutOptionAction()

    data class SkipExercise(val title: String) : WorkoutOptionAction()
    data class ResumeExercise(val title: String) : WorkoutOptionAction()
    data class CompleteWorkout(val title: String) : WorkoutOptionAction()
    data class QuitWorkout(val title: String) : WorkoutOptionAction()
}
