package plugin.adapter

import com.google.firebase.perf.FirebasePerformance

/**
 * A named performance trace; the time between start and stop is recorded.
 */
class PerformanceTraceWrapper(name: String) {
    private val trace = FirebasePerformance.getInstance().newTrace(name)

    fun start() = trace.start()

    /** Records the outcome [metric] of the traced work. */
    fun play(metric: String) = trace.incrementMetric(metric, 1)

    fun stop() = trace.stop()
}
