/*
 * Base for location trackers, whose subclasses start tracking with a LocationResultHandler and
 * report whether tracking is active. The shared stopTracking logs a "gps_stopped" platform event
 * before handing over to onTrackingStopped.
 */
package app.tracking3

import app.analytics.tracking.AnalyticsEvent
import app.session.AppSupport
import app.tracking.LocationResultHandler

abstract class LocationTracker {
    abstract fun isTracking(): Boolean
    internal abstract fun onTrackingStopped()

    internal abstract fun startTracking(resultHandler: LocationResultHandler)
    fun stopTracking() {
        AppSupport.graph.tracker
            .trackEvent(AnalyticsEvent.PlatformEvent("gps_stopped"))
        onTrackingStopped()
    }
}
