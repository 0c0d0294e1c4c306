package exakt.mobile.shared.presentation.weltaRio

sealed class WorkoutStepFrontContent {
    /**
     * Exercise narrows this to ExerciseTimerContent, while Break accepts any ContentSource.
     */
    abstract val timerContent: ContentSource

    data class Exercise(
        override val timerContent: ContentSource.ExerciseTimerContent,
    ): WorkoutStepFrontContent()

    data class Break(
        val nextExerciseContent: NextExerciseContent,
        override val timerContent: ContentSource,
    ): WorkoutStepFrontContent()
}
