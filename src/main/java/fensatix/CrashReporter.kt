package fensatix

import analysis.ThrowableAnalyzer
import instrument.CrashData
import sdk.AppEventsCore
import java.util.Collections
import java.util.WeakHashMap

/**
 * Used for reporting crashes. Crashed objects are stored in a non leaking weak set.
 */
object CrashReporter {

    var enabled = false
    /**
     * Weakly keyed, so marking an object does not keep it alive.
     */
    val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun markCrashed(o: Any, e: Throwable?) {
        // While disabled, nothing is marked, so isCrashed stays false for new objects.
        if (!enabled) {
            return
        }
        shieldedObjects.add(o)
        // The object is marked even when logging is off; only the report depends on it.
        if (AppEventsCore.isLoggingEnabled()) {
            ThrowableAnalyzer.analyze(e)
            CrashData.Builder.build(e, CrashData.Type.FensaTix).save()
        }
    }

    /**
     * Checks whether [o] has been marked as crashed.
     */
    @JvmStatic
    fun isCrashed(o: Any): Boolean {
        return shieldedObjects.contains(o)
    }
}
