package exakt.mobile.shared.presentation.weltaRio

import exakt.mobile.shared.domain.richText.RichTextDocument

/**
 * The timer a step of the workout flow runs: none (the get-ready step before the first exercise),
 * a break countdown, or the timer of an exercise done by holds or by sets of repetitions.
 */
sealed class TimerContent {
    data object NoTimer : TimerContent()

    data class BreakTimer(val breakSeconds: Int) : TimerContent()

    sealed class ExerciseTimer : TimerContent() {
        abstract val exerciseId: String

        data class HoldExerciseTimer(
            val totalReps: Int,
            val restTime: Int,
            val holdTime: Int,
            override val exerciseId: String,
            val instructions: RichTextDocument,
        ) : ExerciseTimer()

        data class RepetitionsExerciseTimer(
            val totalReps: Int,
            val restTime: Int,
            val totalSets: Int,
            override val exerciseId: String,
            val instructions: RichTextDocument,
        ) : ExerciseTimer()
    }
}
