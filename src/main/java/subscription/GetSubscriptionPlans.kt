/*
 * Maps subscription state and selected plan to a plan category, then asks the subscription
 * provider for an offering's plans under that category. getSubscriptionPlans calls getEntitlement
 * on every request, so both context lambdas run each time.
 */
package subscription

import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Prevention
import exakt.common.ExaktResult

public suspend fun GetSubscriptionPlansContext.getEntitlement(): PlanCategory {
    return when (subscriptionState()) {
        // Free, trial and expired users share one mapping: an Injury plan unlocks AllPlans, a
        // Prevention plan only PreventionPlan.
        SubscriptionState.Free, SubscriptionState.OnTrial -> when (selectedPlan()) {
            is Injury -> PlanCategory.AllPlans
            is Prevention -> PlanCategory.PreventionPlan
        }
        SubscriptionState.Expired -> when (selectedPlan()) {
            is Injury -> PlanCategory.AllPlans
            is Prevention -> PlanCategory.PreventionPlan
        }
        is SubscriptionState.Subscribed -> PlanCategory.AllPlans
    }
}

public suspend fun GetSubscriptionPlansContext.getSubscriptionPlans(planId: String): ExaktResult<List<SubscriptionPlan>> =
    subscriptionsProvider.getSubscriptionPlansForOffering(planId, getEntitlement()) as ExaktResult<List<SubscriptionPlan>>
