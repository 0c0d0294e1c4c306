package logging

import app.analytics.tracking.MeasurementAdapter
import app.session.AppSupport

/**
 * Forwards each call to every logger in list order.
 */
class CompositeLogger(val loggers: List<Logger2>) {

    val lazyConfig = lazy {
        AppSupport.graph.tracker
    }

    /**
     * Errors reach every logger even when isEnabled is false, unlike info, warnings and custom
     * keys.
     */
    fun logError(tag: String?, message: String, throwable: Throwable?) {
        loggers.forEach { loggger ->
            loggger.error(tag, message, throwable)
        }
    }

    fun logInfo(tag: String?, message: String) {
        loggers.forEach { logger ->
            if (logger.isEnabled) {
                logger.info(tag, message)
            }
        }
    }

    fun setCustomKey(key: String, value: String) {
        loggers.forEach { logger ->
            if (logger.isEnabled) {
                logger.setCustomKey(key, value)
            }
        }
    }

    fun logWarning(tag: String?, message: String, throwable: Throwable?) {
        loggers.forEach { logger ->
            if (logger.isEnabled) {
                logger.warning(tag, message, throwable)
            }
        }
    }

    /** An error without a throwable. */
    fun logError(tag: String?, message: String) = logError(tag, message, null)

    /** Whether analytics are collected: the consent that the legal notices switch. */
    val isEnabled: Boolean get() = MeasurementAdapter.enabled

    /** Switches analytics collection on or off; the tracker stores the choice. */
    suspend fun updateEnabled(enabled: Boolean) = lazyConfig.value.setEnabled(enabled)
}
