/*
 * Holds the more-options menu title and its five workout actions: sound toggle, quit, skip, resume
 * and complete.
 */
package exakt.mobile.shared.presentation.weltaRio

/**
 * The secondary constructor takes the same values with the title last and passes them through by
 * position, so skipCurrentExercise becomes actionSkipExercise and resumeWorkout becomes
 * actionResumeExercise.
 */
data class MoreOptionsContent(
    val title: String,
    val actionToggleSound: WorkoutOptionAction.ToggleSoundAction,
    val actionQuitWorkout: WorkoutOptionAction.QuitWorkoutAction,
    val actionSkipExercise: WorkoutOptionAction.SkipExerciseAction,
    val actionResumeExercise: WorkoutOptionAction.ResumeExerciseAction,
    val actionCompleteWorkout: WorkoutOptionAction.CompleteWorkoutAction
) {
    /** The same content, as the player builds it. */
    constructor(
        toggleSound: WorkoutOptionAction.ToggleSoundAction,
        quitWorkout: WorkoutOptionAction.QuitWorkoutAction,
        skipCurrentExercise: WorkoutOptionAction.SkipExerciseAction,
        resumeWorkout: WorkoutOptionAction.ResumeExerciseAction,
        markComplete: WorkoutOptionAction.CompleteWorkoutAction,
        moreOptionsTitle: String,
    ) : this(moreOptionsTitle, toggleSound, quitWorkout, skipCurrentExercise, resumeWorkout, markComplete)
}
