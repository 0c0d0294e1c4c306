/*
 * Adapts one target object to three callbacks, and each one casts the target to the type it needs:
 * it encodes session events to bytes, installs a provider, and ends an emitter on failure.
 */
package app.logging

import android.util.Log
import app.emit.TaskFlow
import app.inject.ComponentProvider
import app.inject.LazyComponent
import app.provider.InternalProvider
import app.sessions.SessionEvent
import app.sessions.SessionEvents
import app.tasks.FailureListener
import app.transport.PayloadTransformer
import kotlin.text.Charsets

/**
 * 会话事件日志
 */
class SessionLogger(private val target: Any) : LazyComponent.AvailabilityHandler, PayloadTransformer, FailureListener {

    override fun apply(o: Any): Any {
        val w = o as SessionEvent
        val ts = SessionEvents.SESSION_EVENT_ENCODER.encode(w)
        Log.d("EventGDTLogger", "Session Event: $ts")
        return ts.toByteArray(Charsets.UTF_8)
    }

    /**
     * Under the target's lock this stores the provider, raises changeCount, passes the current
     * value to any listener and then registers; the inner lock is on the same object, so it is
     * re-entered.
     */
    override fun onAvailable(provider: ComponentProvider) = synchronized(target as TrackedProvider) {
        target.provider = provider.get() as InternalProvider
        synchronized(target) {
            target.changeCount++
            target.changeListener?.onValue(target.currentValue())
        }
        target.provider.register()
        return@synchronized
    }

    override fun onFailure(e: Exception) {
        (target as TaskFlow.Emitter).run {
            fail(e)
            close()
        }
    }
}
