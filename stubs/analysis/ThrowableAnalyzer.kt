// Stand-in for the Facebook SDK's exception analyzer: it writes where the throwable was raised to
// logcat instead of turning SDK features off on Facebook's advice.
package analysis

import android.util.Log

object ThrowableAnalyzer {
    @JvmStatic
    fun analyze(e: Throwable?) {
        if (e == null) return
        Log.w("ThrowableAnalyzer", "${e::class.java.name} at ${e.stackTrace.firstOrNull() ?: "unknown"}")
    }
}
