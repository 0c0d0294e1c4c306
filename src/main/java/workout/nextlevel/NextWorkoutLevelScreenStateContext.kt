/*
 * Bundles what the next-level screen state depends on: a loader for summary content, a callback
 * that completes the workout with a chosen level move, and the answer reported in the workout
 * summary. SharedNextWorkoutLevelScreenState calls fetchContent on each update. Its submitWorkout
 * hands completeWorkout a report built from the fetched routine id plus this answer's effort level
 * and plan display mode. The companion keeps one fixed instance with hard-coded content.
 */
package workout.nextlevel

import app.completeactivity.CompleteActivityInput
import app.nextlevel.NextLevelCta
import app.nextlevel.NextLevelRequirement
import app.nextlevel.NextLevelRequirementsBlock
import app.nextlevel.NextLevelSummaryContent
import app.nextlevel.UpdatingPlanContent
import app.nextlevel.WeekStatus
import app.nextlevel.WeeksOnLevelBlockContent
import app.progression.ProgressStatus
import exakt.mobile.shared.domain.routines.parseRoutineId
import report.EffortLevel
import report.LevelState
import report.PlanDisplayMode
import workoutsummary.WorkoutSummaryInput

/**
 * LoadWorkoutContent yields a value of fetchContent's type, and StateUpdateCollector has
 * completeWorkout's exact type, so their results can be passed in directly.
 */
data class NextWorkoutLevelScreenStateContext(
    val fetchContent: suspend () -> NextLevelSummaryContent,
    val completeWorkout: suspend (CompleteActivityInput.ReportV2Input, LevelState) -> Unit,
    val reportedAssessmentAnswer: WorkoutSummaryInput,
) {
    /**
     * Internal, so the canned context can only be reached from inside this module.
     */
    companion object {
        /**
         * The content is fixed: routine "1_1", six week statuses with week 5 current and
         * completed, and two requirements, one met and one not. completeWorkout ignores both of
         * its arguments. A state built on this context therefore loads that content but reports
         * nothing when submitWorkout runs.
         */
        internal val MOCK_NEXT_WORKOUT_SCREEN_STATE_CONTEXT =
            NextWorkoutLevelScreenStateContext(
                fetchContent = {
                    NextLevelSummaryContent(
                        routineId = parseRoutineId("1_1"),
                        currentLevel = 4,
                        screenTitle = "Next level",
                        currentLevelName = "Level 3",
                        nextLevelName = "Level 4",
                        requirementsBlock = NextLevelRequirementsBlock(
                            header = "Requirements:",
                            requirements = listOf(
                                NextLevelRequirement("You can perform current level exercises with full control.", true),
                                NextLevelRequirement("You have trained consistently for 6 weeks at this level.", false),
                            ),
                        ),
                        weeksOnThisLevel = WeeksOnLevelBlockContent(
                            header = "Weeks on this level",
                            currentWeek = 5,
                            weekStatuses = listOf(
                                WeekStatus("Week", 1, ProgressStatus.Completed),
                                WeekStatus("Week", 2, ProgressStatus.Missed),
                                WeekStatus("Week", 3, ProgressStatus.Missed),
                                WeekStatus("Week", 4, ProgressStatus.Completed),
                                WeekStatus("Week", 5, ProgressStatus.CurrentCompleted),
                                WeekStatus("Week", 6, ProgressStatus.NotStarted),
                            ),
                        ),
                        footerStatementKeepLevel = NextLevelCta.KeepLevelCta("Stay on this level"),
                        footerStatementAdvance = NextLevelCta.AdvanceLevelCta("Advance"),
                        updatingPlan = UpdatingPlanContent(
                            "Updating your plan",
                            "We are adjusting your plan and upcoming weekly schedule."
                        ),
                    )
                },
                completeWorkout = { _, _ -> },
                reportedAssessmentAnswer = WorkoutSummaryInput(
                    planDisplayMode = PlanDisplayMode.FULL,
                    effortLevel = EffortLevel.MID,
                ),
            )
    }
}
