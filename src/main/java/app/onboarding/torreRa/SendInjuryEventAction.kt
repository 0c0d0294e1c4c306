/*
 * When invoked, posts PlanDetails2 with showStartPlan true for the action's prevention plan; any
 * action other than NavigateToPreventionPlan makes the cast throw.
 */
package app.onboarding.torreRa

import app.container.AppContainer
import app.navigation2.NavigationEvent
import torrera.TorreRaAction

internal class SendInjuryEventAction(private val event: TorreRaAction) : () -> Unit {
    
    override fun invoke() {
        AppContainer.eventBus().post(
            NavigationEvent.PlanDetails2(
                planId = (event as TorreRaAction.NavigateToPreventionPlan).preventionId,
                showStartPlan = true
            )
        )
    }
}
