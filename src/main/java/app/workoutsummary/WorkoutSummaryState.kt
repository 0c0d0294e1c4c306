package app.workoutsummary

import app.weeklyprogress.WeekStatus
import exakt.mobile.shared.domain.activities.WorkoutType

/**
 * Content of the summary shown after a workout, either without or with level progress.
 */
sealed class WorkoutSummaryState{

    /**
     * Both variants expose these CTAs, so callers can read them without checking the variant.
     */
    abstract val mainCta: MainCta
    abstract val remindersCta: RemindersCta

    /**
     * Has no level content; noLevelsExplanation is shown in its place.
     */
    data class NoLevels(
        val title: String,
        val workoutType: WorkoutType,
        val assessmentSummary: AssessmentSummary,
        val tip: WorkoutSummaryTip,
        val noLevelsExplanation: String,
        val weeklyProgressContent: WeekStatus,
        override val mainCta: MainCta,
        override val remindersCta: RemindersCta
    ) : WorkoutSummaryState()

    /**
     * nextLevelCta is nullable, so a summary with levels may still have no next-level CTA.
     */
    data class WithLevels(
        val title: String,

        val levelProgressContent : WorkoutSummaryLevelContent,
        val assessmentSummary: AssessmentSummary,
        val tip: WorkoutSummaryTip,

        val nextLevelCta : NextLevel?,
        val weeklyProgressContent: WeekStatus,
        override val mainCta: MainCta,
        override val remindersCta: RemindersCta
    ) : WorkoutSummaryState()

}
