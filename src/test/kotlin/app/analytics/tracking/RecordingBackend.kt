package app.analytics.tracking

/** An analytics backend for tests: it records the events, user properties and on/off switch it is given. */
class RecordingBackend(override val platform: AnalyticsProvider) : AnalyticsBackend {
    val events = ArrayList<String>()
    val properties = ArrayList<String>()
    var isOn = true
    override fun trackUserProperty(property: UserProperty) { properties += "${property.name}=${property.value}" }
    override fun setUserId(userId: String) {}
    override fun setEnabled(enabled: Boolean) { isOn = enabled }
    override fun trackEvent(event: AnalyticsEvent) { events += event.name }
    override fun trackSubscription(purchase: SubscriptionEvent.SubscriptionUpdate.SubscriptionPurchased) {}
}
