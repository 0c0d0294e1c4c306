/*
 * Applies the crash-report switch. It sets isEnabled on the matching loggers of the app graph's
 * composite logger. It then sends the enable or disable Crashlytics command as an event to the
 * tracker held in the composite's lazyConfig.
 */
package app.settings.ui2

import app.analytics.tracking.GlobalTracker
import logging.CompositeLogger
import logging.CrashlyticsCommands
import app.logging2.NoOpLogSink
import app.session.AppSupport

object PlanEnabledSetter : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val composite = AppSupport.getGraph().logger

        // Only loggers whose tree is NoOpLogSink change; loggers with any other tree keep their
        // setting.
        for (logger in composite.getLoggers().filter {
            it.getTree() == NoOpLogSink
        }) {
            logger.isEnabled = enabled
        }

        val configProvider = composite.lazyConfig
        val command = if (enabled) {
            CrashlyticsCommands.enableCrashlytics
        } else {
            CrashlyticsCommands.disableCrashlytics
        }
        // The cast throws if the config value is not a GlobalTracker, and in that case no event is
        // sent.
        val tracker = configProvider.value as GlobalTracker
        tracker.trackEvent(command)
    }
}

/** The loggers of the composite, as the crash-report switch reads them. */
private fun CompositeLogger.getLoggers() = loggers
