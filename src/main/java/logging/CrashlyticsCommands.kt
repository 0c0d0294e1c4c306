/*
 * Holds two platform analytics events, named for enabling and disabling Crashlytics.
 */
package logging

import app.analytics.tracking.AnalyticsEvent

object CrashlyticsCommands {
    val enableCrashlytics = AnalyticsEvent.PlatformEvent("enable_crashlytics")
    val disableCrashlytics = AnalyticsEvent.PlatformEvent("disable_crashlytics")
}
