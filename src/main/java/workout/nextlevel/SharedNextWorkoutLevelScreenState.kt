/*
 * Shared logic of the next-level screen. Any update loads summary content off the UI thread and
 * stores it in the view model. submitWorkout later reads that stored summary to build the
 * completion report. Both paths cast this to NextWorkoutLevelViewModel, so every subclass must be
 * one.
 */
package workout.nextlevel

import app.completeactivity.CompleteActivityInput
import app.nextlevel.NextLevelSummaryContent
import app.nextlevel2.NextWorkoutLevelViewModel
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType
import coroutines.background
import coroutines.onUi
import exakt.mobile.shared.common.NullValueException
import report.LevelState

abstract class SharedNextWorkoutLevelScreenState(
    val screenScope: ScreenScope,
    private val context: NextWorkoutLevelScreenStateContext,
) : UpdateTarget {

    /**
     * updateType is ignored, so every kind of update refetches the content inside screenScope.
     */
    override fun onUpdate(updateType: UpdateType) {
        screenScope.launch {
            val summaryContent: NextLevelSummaryContent = background {
                context.fetchContent()
            }

            onUi {
                (this as NextWorkoutLevelViewModel).summary.value = summaryContent
            }
        }
    }

    /**
     * Needs onUpdate to have stored a summary first. While it is still null, NullValueException is
     * thrown and completeWorkout is never called.
     */
    internal suspend fun submitWorkout(moveToLevel: LevelState) {
        val summary = (this as NextWorkoutLevelViewModel).summary.value
            ?: throw NullValueException(NextLevelSummaryContent::class, "")
        context.completeWorkout(
            CompleteActivityInput.ReportV2Input(
                routineId = summary.routineId,
                effortLevel = context.reportedAssessmentAnswer.effortLevel,
                planDisplayMode = context.reportedAssessmentAnswer.planDisplayMode,
            ),
            moveToLevel,
        )
    }
}
