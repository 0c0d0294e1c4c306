/*
 * Implements the (PromptAction) -> Unit callback by routing each prompt action to one controller
 * call on the view model's dependencies, then resetting the tracking header.
 */
package app.repetitions.events

import app.runningsession.state.PromptAction
import app.runningsession.state.PromptState
import app.repetitions.events.RunningSessionTrackingViewModel
import app.runningsession.ui.update
import runningsession2.autoSkip
import runningsession2.restart
import runningsession2.skip

class StepEventHandler(
    private val trackingViewModel: RunningSessionTrackingViewModel
) : (PromptAction) -> Unit {
    override fun invoke(action: PromptAction) {
        with(trackingViewModel) {
            when (action) {
                PromptAction.ControlAction.RestartAction -> dependencies.controller.restart()
                PromptAction.ControlAction.SkipAction -> dependencies.controller.skip()
                PromptAction.AutoAction.AutoSkipAction -> dependencies.controller.autoSkip()
            }

            // Runs after every branch, so each handled action leaves the header showing progress
            // state 0.
            trackingHeader.update(PromptState.ShowingProgressState(0))
        }
    }
}
