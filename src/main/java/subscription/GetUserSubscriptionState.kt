/*
 * Classifies the subscription in a fixed order. A Prevention.V1 plan is Free, a subscription
 * available today is Subscribed, and an active trial is OnTrial. Anything else, including a null
 * trial, is Expired.
 */
package subscription

import exakt.mobile.shared.domain.plan.Prevention

suspend fun getUserSubscriptionState(
    context: UserSubscriptionStateContext = UserSubscriptionStateContext(),
): SubscriptionState {
    val selectedPlan = context.selectedPlan()
    if (selectedPlan is Prevention.V1) {
        return SubscriptionState.Free
    }
    // A null result skips straight to the trial check.
    val subscription = context.subscriptionProvider.clearCache()
    if (subscription != null && AvailabilityHelper.isAvailableToday(subscription, context.today)) {
        return SubscriptionState.Subscribed(entitlement = subscription.entitlement)
    }
    val trial = context.getTrial()
    return if (trial?.isActive == true) {
        SubscriptionState.OnTrial
    } else {
        SubscriptionState.Expired
    }
}
