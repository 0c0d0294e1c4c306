/*
 * Models the three weekly progress states, each with a title. Only ScheduledWorkouts carries the
 * activity's weekly status and training-load info, so callers must match on the subtype to reach
 * them.
 */
package app.valdaren

import app.domain.activities.ActivityWeeklyStatus

sealed class WeeklyProgress {
    abstract val title: String

    data class NoTimeInSchedule(
        override val title: String,
        val description: String,
        val changePrefsCtaLabel: String
    ) : WeeklyProgress()

    data class NoTimeInWeek(
        override val title: String,
        val description: String
    ) : WeeklyProgress()

    data class ScheduledWorkouts(
        override val title: String,
        val description: String,
        val weeklyStatus: ActivityWeeklyStatus,
        val trainingLoadInfo: TrainingLoadInfo,
    ) : WeeklyProgress()
}
