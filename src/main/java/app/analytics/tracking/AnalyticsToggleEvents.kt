/*
 * Holds the two shared toggle events that GlobalTracker.setEnabled sends.
 */
package app.analytics.tracking

object AnalyticsToggleEvents {

    val enableAnalyticsEvent = AnalyticsEvent.PlatformEvent("enable_analytics")

    val disableAnalyticsEvent =  AnalyticsEvent.PlatformEvent("disable_analytics")
}
