/*
 * Front face of a step: an active exercise with its timer, or a break that previews the next
 * exercise.
 */
package exakt.mobile.shared.presentation.weltaRio

sealed class WorkoutStepFrontContent {
    /**
     * ExerciseFrontContent narrows this to an ExerciseTimer, while BreakFrontContent accepts any TimerContent.
     */
    abstract val timerContent: TimerContent

    /**
     * Returns the subclass's overriding property, so an exercise step yields its ExerciseTimer
     * under the base TimerContent type.
     */
    fun timerContent(): TimerContent = timerContent

    data class ExerciseFrontContent(
        override val timerContent: TimerContent.ExerciseTimer,
    ): WorkoutStepFrontContent()

    data class BreakFrontContent(
        val nextUpContent: NextExerciseContent,
        override val timerContent: TimerContent,
    ): WorkoutStepFrontContent()
}
