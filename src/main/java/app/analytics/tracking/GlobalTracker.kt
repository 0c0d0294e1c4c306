/*
 * Fans events and user properties out to every backend whose platform the item lists. All of this
 * happens only while the shared MeasurementAdapter.enabled flag is on. The enabled choice is
 * persisted under "tracking_enabled" and restored by initialize, which should run before tracking
 * is relied on.
 */
package app.analytics.tracking

import app.session.AppSupport
import tracking.getTag
import tracking.persistTag

class GlobalTracker(
    val trackers: List<AnalyticsBackend>
) {
    private val settings by lazy { AppSupport.graph.preferences }

    suspend fun incrementAndTrackTag(
        tagName: String
    ) {
        // A stored tag's value plus one, or "1" when none is stored, so the counts go 1, 2, 3; a
        // stored value that is not an integer makes toInt throw NumberFormatException.
        val tag = getTag(tagName, AppSupport.graph.preferences)
            ?.let { UserProperty(tagName, (it.value.toInt() + 1).toString()) }
            ?: UserProperty(tagName, "1")

        // The count is stored before tracking, so it still grows while tracking is off, when
        // trackTag returns early.
        persistTag(tag, AppSupport.graph.preferences)
        trackTag(tag)
    }

    suspend fun initialize() {
        // Moves a value stored under the old "analytics_enabled" key to "tracking_enabled", then
        // drops the old key even when it was absent.
        val deprecatedAnalyticsEnabledFlag = settings.getString("analytics_enabled")
        if (deprecatedAnalyticsEnabledFlag != null) {
            settings.storeString("tracking_enabled", deprecatedAnalyticsEnabledFlag)
        }
        settings.remove("analytics_enabled")
        // toBoolean gives true only for "true", ignoring case, so any other stored text disables
        // tracking; with nothing stored, the flag keeps its current value.
        val trackingEnabled = settings.getString("tracking_enabled")?.toBoolean()
        if (trackingEnabled != null) MeasurementAdapter.enabled = trackingEnabled
        // Pushes the restored state to every backend and sends the matching toggle event.
        setEnabled(MeasurementAdapter.enabled)
    }

    /**
     * Set the tracking to be enabled/disabled
     */
    suspend fun setEnabled(enabled: Boolean) {
        // Sent while the flag is still on, so the disable event still reaches the backends before
        // they are switched off.
        if (!enabled)
            trackEvent(AnalyticsToggleEvents.disableAnalyticsEvent)
        trackers.forEach {
            it.setEnabled(enabled)
        }
        settings.storeString("tracking_enabled", enabled.toString())
        MeasurementAdapter.enabled = enabled
        // Sent only after the flag is on, since trackEvent drops events while it is off.
        if (enabled)
            trackEvent(AnalyticsToggleEvents.enableAnalyticsEvent)
    }

    /**
     * Track an [AnalyticsEvent] if tracking is enabled in each [AnalyticsBackend]
     */
    fun trackEvent(event: AnalyticsEvent) {
        if (!MeasurementAdapter.enabled) return
        for (tracker in trackers) {
            val target = tracker.platform
            // A backend receives the event only if its platform is in the event's list.
            if (event.platforms.contains(target)) {
                tracker.trackEvent(event)
            }
        }
    }

    /**
     * Track a [UserProperty] if tracking is enabled in each [AnalyticsBackend]
     */
    fun trackTag(tag: UserProperty) {
        if (!MeasurementAdapter.enabled) return
        for (tracker in trackers) {
            val target = tracker.platform
            if (tag.platforms.contains(target)) {
                tracker.trackUserProperty(tag)
            }
        }
    }

    /** The same as [trackEvent], under the name some callers use. */
    fun track(event: AnalyticsEvent) = trackEvent(event)
}
