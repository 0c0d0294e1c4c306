/*
 * Drives the next-session screen from a report. It asks the context for the message, records the
 * decision, builds the preview for that decision and puts the preview on the view. Only then does
 * it hand the message to the subclass.
 */
package nextsession

import app.activities.ui.ActivityScreenState
import app.activities.ui.setActivity
import app.completeactivity.CompleteActivityInput
import app.routine.levels.RoutineMessage
import common.ContentHolder
import report.NextSessionDecision

abstract class NextSessionPresenter(val context: NextSessionViewStateContext) : ContentHolder<SessionContent> {

    abstract val view: ActivityScreenState

    fun handleFeedback(feedback: CompleteActivityInput.ReportV1Input) {
        val routineMessage = context.nextSessionContent(feedback)

        val decision = when (routineMessage) {
            is RoutineMessage.MultiLevelMessage -> routineMessage.decision
            is RoutineMessage.SingleLevelMessage -> NextSessionDecision.STAY
        }

        showDecision(decision)
        // This reads the stored decision, not the local one, so an overriding showDecision that
        // changes the value also changes the preview.
        val nextSessionPreview = context.nextSessionPreview(feedback.routineId, this.decision)
        view.setActivity(nextSessionPreview)
        showContent(routineMessage)
    }

    abstract var decision: NextSessionDecision

    open fun showDecision(decision: NextSessionDecision) { this.decision = decision }

    abstract fun showContent(content: RoutineMessage)
}
