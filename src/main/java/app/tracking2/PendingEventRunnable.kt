package app.tracking2

import app.suggestions.PredictedEventReporter
import app.tracking.EventProcessor
import app.tracking.TrackedEvent

/**
 * Kind 0 needs an EventProcessor and a TrackedEvent, any other kind needs two Strings; other types
 * throw ClassCastException on run.
 */
internal class PendingEventRunnable(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (first as EventProcessor).process(second as TrackedEvent)
            // Any other kind reports a queried event and its button text without dense features
            else -> PredictedEventReporter.report(
                (first as String),
                (second as String),
                floatArrayOf()
            )
        }
    }
}
