package plugin.adapter

import com.google.firebase.perf.FirebasePerformance

/**
 * A named performance trace; the time between start and stop is recorded.
 */
class PerformanceTraceWrapper(name: String) {
    private val trace = FirebasePerformance.getInstance().newTrace(name)

    fun start() = trace.start()

    fun stop() = trace.stop()
}
