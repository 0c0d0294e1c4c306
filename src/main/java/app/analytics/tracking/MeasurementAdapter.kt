/*
 * Holds the process-wide enabled flag that GlobalTracker reads and sets, starting as true. Also
 * holds assertion helpers that throw AssertionError with a formatted message.
 */
package app.analytics.tracking

class MeasurementAdapter {
    companion object {
        var enabled = true

        /**
         * The message is filled in with String.format from args; returning Nothing lets callers
         * treat code after it as unreachable.
         */
        fun fail(message: String, vararg args: Any): Nothing {
            throw AssertionError("INTERNAL ASSERTION FAILED: ${message.format(*args)}")
        }

        fun check(b: Boolean, message: String, vararg args: Any) {
            if (!b) fail(message, *args)
        }

        fun checkNotNull(p: Any?, message: String, vararg args: Any) {
            if (p == null) fail(message, *args)
        }

    }
}
