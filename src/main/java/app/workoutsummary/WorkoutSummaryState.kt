/*
 * Two summary variants share the title, assessment summary, tip, weekly status and both calls to
 * action. Only WithLevels adds level content and an optional next-level card. Only NoLevels adds
 * the workout type and an explanation. Companion factories let builders pass these parts under
 * their own parameter names.
 */
package app.workoutsummary

import app.weeklyprogress.WeekStatus
import exakt.mobile.shared.domain.activities.WorkoutType

/**
 * Content of the summary shown after a workout, either without or with level progress.
 */
sealed class WorkoutSummaryState{

    /**
     * Declared abstract on the sealed base so the main and reminders actions can be read without
     * matching the variant.
     */
    abstract val mainCta: MainCta
    abstract val remindersCta: RemindersCta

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
     * nextLevelCta is nullable, so a summary with levels may carry no next-level card.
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

    /** The summaries as the content builders name their parts. */
    companion object {
        /**
         * Maps levelContent, nextLevel and reminders onto the constructor; levelProgressContent
         * exists only on the data class, so the call does not recurse.
         */
        fun WithLevels(
            title: String,
            levelContent: WorkoutSummaryLevelContent,
            assessmentSummary: AssessmentSummary,
            tip: WorkoutSummaryTip,
            nextLevel: NextLevel?,
            weeklyProgressContent: WeekStatus,
            mainCta: MainCta,
            reminders: RemindersCta,
        ): WithLevels = WithLevels(
            title = title, levelProgressContent = levelContent, assessmentSummary = assessmentSummary, tip = tip,
            nextLevelCta = nextLevel, weeklyProgressContent = weeklyProgressContent, mainCta = mainCta, remindersCta = reminders,
        )

        /**
         * Stores mobilityAlsoMattersExplanation as noLevelsExplanation and reminders as
         * remindersCta, passing the other arguments through unchanged.
         */
        fun NoLevels(
            title: String,
            workoutType: WorkoutType,
            assessmentSummary: AssessmentSummary,
            tip: WorkoutSummaryTip,
            mobilityAlsoMattersExplanation: String,
            weeklyProgressContent: WeekStatus,
            mainCta: MainCta,
            reminders: RemindersCta,
        ): NoLevels = NoLevels(
            title = title, workoutType = workoutType, assessmentSummary = assessmentSummary, tip = tip,
            noLevelsExplanation = mobilityAlsoMattersExplanation, weeklyProgressContent = weeklyProgressContent,
            mainCta = mainCta, remindersCta = reminders,
        )
    }
}
