/*
 * Turns a teaser action into one step, either a navigator call through AppContainer or opening a
 * URL with the held Context; an action that matches no branch does nothing.
 */
package app.actions

import android.content.Context
import app.navigation2.NavigationEvent
import app.ui.util.openUrl
import app.container.AppContainer
import teaser.TeaserAction

class ActionHandler(
    private val context: Context,
) : Function1<TeaserAction, Unit> {

    override fun invoke(action: TeaserAction) {
        // Each branch returns early, so a single action triggers at most one step.
        if (action == TeaserAction.ContinueFreeTrial) {
            AppContainer.navigator().clear()
            return
        }
        if (action is TeaserAction.OpenUrl) {
            context.openUrl(url = action.url)
            return
        }
        if (action == TeaserAction.NavigateToRegularSubscribe) {
            AppContainer.navigator().bind(
                navigationEvent = NavigationEvent.Subscriptions2(isBackNavigationEnabled = true)
            )
            return
        }
        // The plan screen receives the action's injury day and plan id unchanged.
        if (action is TeaserAction.CreatePlan) {
            AppContainer.navigator().bind(
                navigationEvent = NavigationEvent.CreatingYourPlan2(
                    injuryDay = action.injuryDay,
                    planId = action.planId
                )
            )
        }
    }
}
