/*
 * Its only leaf carries the subscription id given to AnalyticsBackend.trackSubscription.
 */
package app.analytics.tracking

sealed class SubscriptionEvent {
    sealed class SubscriptionUpdate : SubscriptionEvent() {
        data class SubscriptionPurchased(val subscriptionId: String) : SubscriptionUpdate()
    }
}
