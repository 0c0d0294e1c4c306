package app.analytics.tracking

/**
 * Interface of an implementation of an analytics backend.
 */
interface AnalyticsBackend {
    /**
     * Track a [UserProperty] in the backend
     */
    fun trackUserProperty(property: UserProperty)

    /**
     * GlobalTracker does not forward this call, so it has to be made on each backend directly.
     */
    fun setUserId(userId: String)

    /**
     * Set the backend analytics to enables or disabled
     */
    fun setEnabled(enabled: Boolean)

    /**
     * Track an [AnalyticsEvent] in the backend
     */
    fun trackEvent(event: AnalyticsEvent)

    /**
     * Get the [app.analytics.tracking.AnalyticsProvider] of this instance
     */
    val platform: AnalyticsProvider

    /**
     * Tracks the user's subscribed to sub [purchase]
     */
    fun trackSubscription(purchase: SubscriptionEvent.SubscriptionUpdate.SubscriptionPurchased)
}
