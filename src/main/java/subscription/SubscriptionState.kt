package subscription

/**
 * The user's standing towards the paid plans: a free plan, an active trial, a subscription
 * available today (with the entitlement it grants), or none of those any more.
 */
sealed class SubscriptionState {
    data object Free : SubscriptionState()
    data object OnTrial : SubscriptionState()
    data object Expired : SubscriptionState()
    data class Subscribed(val entitlement: PlanCategory) : SubscriptionState()
}
