package app.compose

import app.graph.Provider
import app.logging2.CrashlyticsLogger
import logging.AndroidLogger
import logging.CompositeLogger

/**
 * Supplies the app's logger: logcat and crash reports.
 */
class ComposerUpdater : Provider<CompositeLogger> {
    override fun get(): CompositeLogger = CompositeLogger(listOf(AndroidLogger(), CrashlyticsLogger()))
}
