/*
 * Supplies shouldShowSubscriptions with its subscription provider, trial lookup and selected plan
 * getter, each defaulting to the app graph or SelectedPlanGetter when not passed in.
 */
package weltario.assessment

import app.session.AppSupport
import app.trial.Trial
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import exakt.mobile.shared.domain.plan.Plan

data class ShouldShowSubscriptionsContext(
    val subscriptionProvider: SubscriptionProvider = AppSupport.graph.subscriptionProvider,
    val getTrial: suspend () -> Trial? =
        AppSupport.graph.trialProvider::getTrial,
    val selectedPlan: () -> Plan =
        SelectedPlanGetter
)
