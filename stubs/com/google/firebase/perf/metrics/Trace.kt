// Stand-in for a Firebase Performance trace (com.google.firebase.perf.metrics.Trace): measures the
// time between start and stop and logs it.
package com.google.firebase.perf.metrics

import android.util.Log

class Trace(val name: String) {
    private var startNanos = 0L

    fun start() {
        startNanos = System.nanoTime()
    }

    /** Counts [by] more of [metricName] on this trace, and logs it. */
    fun incrementMetric(metricName: String, by: Long) {
        Log.d("FirebasePerformance", "trace $name: $metricName +$by")
    }

    fun stop() {
        Log.d("FirebasePerformance", "trace $name: ${(System.nanoTime() - startNanos) / 1_000_000} ms")
    }
}
