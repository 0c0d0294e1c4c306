/*
 * Callback that opens plan details for the selected category's plan.
 */
package app.injury

import app.container.AppContainer
import plans.InjuryCategory
import app.navigation2.NavigationEvent

internal class OnPlanClickAction(private val selectedPlan: InjuryCategory) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException unless selectedPlan is an InjuryCategory.Label; true
        // is passed as the second argument.
        AppContainer.navigator().navigate(
            NavigationEvent.PlanDetails2((selectedPlan as InjuryCategory.Label).planId, true)
        )
    }
}
