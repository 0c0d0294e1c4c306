// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.FirebasePerformance): traces
// are timed here and their durations written to logcat instead of being uploaded.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
