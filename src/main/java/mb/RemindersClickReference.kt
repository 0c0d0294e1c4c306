/*
 * Callback bound to one screen state that, when invoked, navigates to the effect built from that
 * state's reminders config.
 */
package mb

import app.summary3.SharedWorkoutSummaryScreenState
import app.container.AppContainer

class RemindersClickReference(
    private val receiver: SharedWorkoutSummaryScreenState,
) : Function0<Unit> {
    override fun invoke() {
        // The config is read from receiver.content on each call, not captured at construction.
        AppContainer.navigator().navigate(
            SharedWorkoutSummaryScreenState.toEffect(receiver.content.reminders.config)
        )
    }
}
