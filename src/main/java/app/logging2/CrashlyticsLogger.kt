package app.logging2

import android.content.pm.ApplicationInfo
import android.util.Log
import app.channel.CrashlyticsComponent
import app.channel.CustomKeysBuilder
import app.session.AppSupport
import components.ComponentHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogTree
import logging.Logger2
import metadata.StringLimiter
import metadata.UserIdTask
import reporting.ExceptionEvent
import reporting.ExceptionTask
import reporting.LogTask
import tasks.TaskSource
import util.createUnsafeLazy

/**
 * Both lookups are lazy. The first call that needs the component throws NullPointerException if it
 * is not registered.
 */
internal class CrashlyticsLogger : Logger2 {

    private val remoteConfig = createUnsafeLazy { AppSupport.graph.preferences }
    private val crashlytics = createUnsafeLazy {
        ComponentHost.getInstance().get(CrashlyticsComponent::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    }

    @Volatile
    private var enabled = true

    /**
     * Logging stays enabled until the stored flag loads on IO. A missing value keeps true, and any
     * string other than "true" turns logging off.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            remoteConfig.value.getString("crashlytics_enabled")?.toBoolean()?.let {
                enabled = it
            }
        }
    }

    override var isEnabled: Boolean
        get() = enabled
        set(value) {
            // The setter returns before the change applies. isEnabled reports the old value until
            // this coroutine sets enabled at the end.
            CoroutineScope(Dispatchers.IO).launch {
                remoteConfig.value.storeString("crashlytics_enabled", value.toString())
                val core = crashlytics.value.core
                val arbiter = core.collectionArbiter
                // Locks are always taken arbiter first, then arbiter.lock.
                synchronized(arbiter) {
                    arbiter.fromManifest = false
                    arbiter.explicitlyEnabled = value
                    val editor = arbiter.sharedPreferences.edit()
                    editor.putBoolean("firebase_crashlytics_collection_enabled", value)
                    editor.apply()
                    synchronized(arbiter.lock) {
                        // Complete the pending task when collection turns on, reset it when it turns off.
                        if (arbiter.collectionEnabled()) {
                            if (!arbiter.taskCompleted) {
                                arbiter.enabledTask.setResult(null)
                                arbiter.taskCompleted = true
                            }
                        } else if (arbiter.taskCompleted) {
                            arbiter.enabledTask = TaskSource()
                            arbiter.taskCompleted = false
                        }
                    }
                }
                enabled = value
            }
        }

    override fun setUserId(userId: String?) {
        val metadata = crashlytics.value.core.controller.userMetadata
        // The id is capped at 1024 characters before comparison. An unchanged id returns early, so
        // no UserIdTask is submitted.
        val sanitized = StringLimiter.limit(1024, userId)
        synchronized(metadata.userId) {
            val current = metadata.userId.reference
            if (sanitized == current) {
                return
            }
            metadata.userId.set(sanitized, true)
        }
        metadata.worker.submit(UserIdTask(metadata))
    }

    override fun setCustomKey(key: String, value: String) {
        val instance = crashlytics.value
        val setKeys: CustomKeysBuilder.() -> Unit = {
            val controller = target.core.controller
            try {
                controller.userMetadata.customKeys.put(key, value)
            } catch (e: IllegalArgumentException) {
                val context = controller.context
                // Rethrow only in debuggable builds.
                if (context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    throw e
                }
                Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
            }
        }
        setKeys(CustomKeysBuilder(instance))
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
        // A null throwable still records an exception, built from the message.
        val exception = throwable ?: RuntimeException(msg)
        val controller = crashlytics.value.core.controller
        val thread = Thread.currentThread()
        val timestamp = System.currentTimeMillis()
        val task = ExceptionTask(controller, timestamp, exception, thread)
        val worker = controller.backgroundWorker
        worker.submit(ExceptionEvent(task))
    }

    override fun getTree(): LogTree = NoOpLogSink

    private fun log(tag: String?, message: String) {
        val markup = tag?.let { "$it: $message" } ?: message
        val core = crashlytics.value.core
        // Log lines carry milliseconds since core start, not wall-clock time.
        val elapsed = System.currentTimeMillis() - core.startTime
        val controller = core.controller
        controller.backgroundWorker.submit(LogTask(controller, elapsed, markup))
    }
}
