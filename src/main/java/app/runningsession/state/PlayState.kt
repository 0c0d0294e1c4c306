/*
 * Paused carries no data, while Playing holds optional skip-backward and skip-forward controls,
 * either of which may be null.
 */
package app.runningsession.state

import app.runningsession.state.PromptAction as SubscriptionActions

sealed class PlayState {
    data object Paused: PlayState()
    data class Playing(
        val skipBackwardControl: SubscriptionActions.ControlAction?,
        val skipForwardControl: SubscriptionActions.AutoAction?
    ): PlayState()
}
