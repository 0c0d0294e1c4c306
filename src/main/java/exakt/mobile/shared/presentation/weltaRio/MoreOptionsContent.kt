package exakt.mobile.shared.presentation.weltaRio

/**
 * Each slot is typed to one subtype, so every action appears exactly once and two cannot be
 * swapped.
 */
data class MoreOptionsContent(
    val title: String,
    val actionToggleSound: WorkoutOptionAction.ToggleSound,
    val actionQuitWorkout: WorkoutOptionAction.QuitWorkout,
    val actionSkipExercise: WorkoutOptionAction.SkipExercise,
    val actionResumeExercise: WorkoutOptionAction.ResumeExercise,
    val actionCompleteWorkout: WorkoutOptionAction.CompleteWorkout
)
