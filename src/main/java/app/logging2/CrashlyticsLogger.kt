/*
 * Sends log lines, the user id, custom keys and errors to Firebase Crashlytics, prefixing each
 * line with its level and optional tag. The enabled flag starts true and is changed only on
 * background IO coroutines, so a read just after setting isEnabled may still return the old value.
 */
package app.logging2

import app.session.AppSupport
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogTree
import logging.Logger2

/**
 * Both lookups are lazy.
 */
internal class CrashlyticsLogger : Logger2 {

    private val remoteConfig = lazy(LazyThreadSafetyMode.NONE) { AppSupport.graph.preferences }
    private val crashlytics = lazy(LazyThreadSafetyMode.NONE) { FirebaseCrashlytics.getInstance() }

    @Volatile
    private var enabled = true

    init {
        CoroutineScope(Dispatchers.IO).launch {
            // A null stored string leaves the flag at true, and any string other than "true"
            // (ignoring case) turns it off.
            remoteConfig.value.getString("crashlytics_enabled")?.toBoolean()?.let {
                enabled = it
            }
        }
    }

    override var isEnabled: Boolean
        get() = enabled
        set(value) {
            CoroutineScope(Dispatchers.IO).launch {
                remoteConfig.value.storeString("crashlytics_enabled", value.toString())
                crashlytics.value.setCrashlyticsCollectionEnabled(value)
                enabled = value
            }
        }

    override fun setUserId(userId: String?) {
        // The id is capped at 1024 characters.
        crashlytics.value.setUserId(userId?.take(1024) ?: "")
    }

    override fun setCustomKey(key: String, value: String) {
        crashlytics.value.setCustomKey(key, value)
    }

    override fun info(tag: String?, msg: String) {
        log(tag, "INFO - $msg")
    }

    override fun warning(tag: String?, msg: String, throwable: Throwable?) {
        if (throwable != null) {
            log(tag, "WARN - $msg\n$throwable")
        } else {
            log(tag, "WARN - $msg")
        }
    }

    override fun error(tag: String?, msg: String, throwable: Throwable?) {
        log(tag, "ERROR - $msg")
        // With no throwable, a RuntimeException built from the message is recorded, so every error
        // call produces a non-fatal report.
        val exception = throwable ?: RuntimeException(msg)
        crashlytics.value.recordException(exception)
    }

    override fun getTree(): LogTree = NoOpLogSink

    private fun log(tag: String?, message: String) {
        // Example: tag "Net" with "INFO - up" gives "Net: INFO - up", while a null tag leaves the
        // message unchanged.
        val markup = tag?.let { "$it: $message" } ?: message
        crashlytics.value.log(markup)
    }
}
